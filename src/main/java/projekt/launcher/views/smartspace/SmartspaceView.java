package projekt.launcher.views.smartspace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "at a glance" line on the home screen: the date, the next calendar event and the weather.
 */
public class SmartspaceView extends FrameLayout {
    /** System UI flags the view keeps while it is shown. */
    public static int stableFlags = SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /** Set when the smartspace preference is off: taps do nothing. */
    public boolean disabled;
    public boolean previewEnabled;
    public boolean interactive = true;

    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        setClickable(interactive);
    }

    /** Redraws the children with the latest date, event and weather. */
    public void refreshSmartspace() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        requestLayout();
    }
}
