package hyperion;

/** The state of the drag in progress, as drop targets see it. */
public class DragObject {
    public int x = -1;
    public int y = -1;
    /** Where the touch is inside the drag view. */
    public int xOffset = -1;
    public int yOffset = -1;
    public boolean isDropped;
    public boolean hasDropIntent;
    public boolean dropAnimating;
    public boolean accessibleDrag;
    public DragView dragView;
    /** A copy of the dragged item, which targets may change. */
    public ItemInfo dragInfo;
    /** The dragged item itself. */
    public ItemInfo itemInfo;
    public DragItemInfo dragSourceInfo;
    /** Announces the drag for accessibility. */
    public Runnable accessibilityTask;
}
