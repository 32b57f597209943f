/*
 * An abstract AbstractHolder subtype that adds no members of its own.
 */
package hyperion;

public abstract class BaseHolder3 extends AbstractHolder {}
