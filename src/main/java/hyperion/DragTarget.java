package hyperion;

/** The target of a scroll drag: its listener gets each delta along the scroll axis. */
public final class DragTarget {
    public final Listener listener;

    public DragTarget(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDelta(float delta);
    }
}
