package hyperion;

/** Holds the shared marker object. */
public final class MarkerHolder {
    public static final Marker marker = new Marker() {
    };

    private MarkerHolder() {
    }
}
