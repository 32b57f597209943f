package hyperion;

/**
 * Second marker type over MarkerBase, declaring no members of its own.
 */
public interface ScopedMarker2 extends MarkerBase {}
