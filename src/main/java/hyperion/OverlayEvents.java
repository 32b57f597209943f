package hyperion;

/** Events of the overlay to the left of the first page. */
public final class OverlayEvents {
    private OverlayEvents() {
    }

    /** The overlay has closed: runs the listener waiting for that, if there is one. */
    public static void notifyClosed(Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }
}
