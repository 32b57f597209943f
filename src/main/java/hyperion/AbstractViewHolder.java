/*
 * Declares an empty abstract subclass of BaseSerializer that adds no members.
 */
package hyperion;

public abstract class AbstractViewHolder extends BaseSerializer {}
