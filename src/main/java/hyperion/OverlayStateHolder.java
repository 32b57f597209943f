package hyperion;

/**
 * The launcher's side of the overlay to the left of the first page: while the overlay service is
 * attached it holds the callbacks that move the workspace with the overlay's scroll. lastProgress
 * is the last scroll passed on; closeListener runs when the overlay has closed.
 */
public final class OverlayStateHolder {
    public final BaseLauncher launcher;
    public OverlayCallbacks overlayCallbacks;
    public float lastProgress;
    public Runnable closeListener;

    public OverlayStateHolder(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    /** The overlay service's state flags: bit 0 is set while the overlay is attached. */
    public void onProgressChanged(int status) {
        if ((status & 1) == 0) {
            overlayCallbacks = null;
        } else if (overlayCallbacks == null) {
            overlayCallbacks = new OverlayCallbacks(launcher);
        }
    }
}
