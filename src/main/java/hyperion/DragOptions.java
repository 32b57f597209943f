package hyperion;

import android.graphics.Point;

/** Options of one drag: started by accessibility, the touch point, a pre-drag condition. */
public class DragOptions {
    public boolean accessibleDrag;
    public Point touchPoint;
    public PreDragCondition source;
    /** Fling-to-delete options, when flinging is enabled. */
    public Object flingOptions;
}
