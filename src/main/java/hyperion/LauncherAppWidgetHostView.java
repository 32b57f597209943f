package hyperion;

import android.content.Context;

/** The view of a widget on the workspace. */
public class LauncherAppWidgetHostView extends LaunchHostView {
    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }

    /** Draws again after the widget's info changed (install progress of its app). */
    public void clearHighlight() {
        invalidate();
    }
}
