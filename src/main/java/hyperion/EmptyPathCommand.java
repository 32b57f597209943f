/*
 * Declares an empty, final path command subtype with no members of its own.
 */
package hyperion;

public final class EmptyPathCommand extends PathCommand {}
