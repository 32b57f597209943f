package hyperion;

/** What holds a drop target; adds no members of its own. */
public interface DropTargetHost {
}
