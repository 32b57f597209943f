/*
 * Declares no members beyond those of MarkerBase and only names a distinct subtype of it.
 */
package hyperion;

public interface ReadableSegmentMarker extends MarkerBase {}
