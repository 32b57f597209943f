package hyperion;

/** The overlay's callbacks into the launcher that owns them: its workspace follows the overlay's scroll. */
public final class OverlayCallbacks {
    public final BaseLauncher owner;

    public OverlayCallbacks(BaseLauncher owner) {
        this.owner = owner;
    }
}
