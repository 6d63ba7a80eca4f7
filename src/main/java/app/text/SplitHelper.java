/*
 * Empty abstract layer over SplitBase that declares no members of its own.
 */
package app.text;

public abstract class SplitHelper extends SplitBase {}
