package hyperion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Launcher3's AbstractFloatingView: a view that floats over the home screen in the drag layer
 * (a sheet), open while isOpen. It takes the layer's touches (shouldInterceptTouch, handleTouch)
 * and closes through requestClose.
 */
public abstract class FloatingView extends LinearLayout {
    public boolean isOpen;

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes the view, sliding it away when animate. */
    public final void requestClose(boolean animate) {
        handleClose(animate);
    }

    protected abstract void handleClose(boolean animate);

    /** Whether the view takes the touches from this event on. */
    public abstract boolean shouldInterceptTouch(MotionEvent ev);

    public abstract boolean handleTouch(MotionEvent ev);

    /** Logs that the view was shown. */
    public abstract void logWidgetImpression();
}
