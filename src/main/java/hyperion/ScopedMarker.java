package hyperion;

/**
 * Marker type that adds no members beyond those of MarkerBase.
 */
public interface ScopedMarker extends MarkerBase {}
