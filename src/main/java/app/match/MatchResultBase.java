package app.match;

/**
 * Root of the match helpers; declares no members.
 */
public abstract class MatchResultBase {}
