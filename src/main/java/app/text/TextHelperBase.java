package app.text;

/**
 * Root of the text helpers; declares no members.
 */
public abstract class TextHelperBase {}
