package hyperion;

/** A place items can be dropped on, kept by its host; each target says whether it takes drops. */
public abstract class DropTargetBase {
    public final DropTargetHost host;

    public DropTargetBase(DropTargetHost host) {
        this.host = host;
    }

    public abstract boolean acceptsDrop();
}
