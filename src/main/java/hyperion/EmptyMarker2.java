package hyperion;

/** Marker interface. */
public interface EmptyMarker2 {
}
