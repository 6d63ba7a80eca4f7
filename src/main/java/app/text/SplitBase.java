/*
 * Empty abstract class that adds nothing to TextHelperBase beyond its type.
 */
package app.text;

public abstract class SplitBase extends TextHelperBase {}
