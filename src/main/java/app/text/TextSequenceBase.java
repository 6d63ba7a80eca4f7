/*
 * Empty abstract subclass of MatchResultBase that declares no members of its own.
 */
package app.text;

import app.match.MatchResultBase;

public abstract class TextSequenceBase extends MatchResultBase {}
