package hyperion;

import android.appwidget.AppWidgetHostView;

import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import java.util.ArrayList;

/**
 * Binds the views of the home screen's widgets: each bound widget id gets its host view from the
 * launcher's widget host, in its cells; a widget whose provider is gone is left out.
 */
public final class AddWidgetTask implements Runnable {
    public final Workspace workspace;
    public final ArrayList<LauncherAppWidgetInfo> items;
    public final WidgetData appWidgetHost;

    public AddWidgetTask(Workspace workspace, ArrayList<LauncherAppWidgetInfo> items, WidgetData appWidgetHost) {
        this.workspace = workspace;
        this.items = items;
        this.appWidgetHost = appWidgetHost;
    }

    @Override
    public void run() {
        BaseLauncher launcher = workspace.launcher;
        for (LauncherAppWidgetInfo item : items) {
            ResizableWidgetInfo provider = AppWidgetManagerCompat.getInstance(launcher).getLauncherAppWidgetInfo(item.appWidgetId);
            if (provider == null) {
                continue;
            }
            AppWidgetHostView view = appWidgetHost.createView(launcher, item.appWidgetId, provider);
            view.setTag(item);
            view.setOnLongClickListener(AppFilterRule.longClickListener);
            workspace.addInScreen(view, item);
        }
    }
}
