package hyperion;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * A widget's view on the home screen: a click inside it that starts an app goes through the
 * launcher (LauncherInteractionHandler finds the nearest LaunchHostView above the clicked view),
 * so a locked app asks for the prompt first.
 */
public class LaunchHostView extends AppWidgetHostView {
    public LaunchHostView(Context context) {
        super(context);
    }
}
