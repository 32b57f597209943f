package projekt.launcher.views.smartspace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import hyperion.LocationClient;
import hyperion.MultiRoleHolder;
import hyperion.WeatherCallback;
import hyperion.WeatherSource;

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
    /** Finds where the device is, for the weather. */
    public LocationClient locationClient;
    /** Gets the weather for a place; weatherCallback shows it. */
    public WeatherSource weatherSource;
    public WeatherCallback weatherCallback;
    /** Set while the next calendar event is to be shown; textView shows it. */
    public boolean pending;
    public TextView textView;
    /** The calendar's events (MultiRoleHolder's calendar kind): hasEvents, getNextEventSummary. */
    public final MultiRoleHolder holder;

    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = new MultiRoleHolder(context);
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
