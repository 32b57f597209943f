package hyperion;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;

import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.Workspace;

import java.util.ArrayList;

/** Binds widgets: a host view for each widget item, made by the widget host and put on the workspace. */
public final class AddWidgetTask implements Runnable {
    public final Workspace workspace;
    public final ArrayList<LauncherAppWidgetInfo> items;
    public final WidgetData host;

    public AddWidgetTask(Workspace workspace, ArrayList<LauncherAppWidgetInfo> items, WidgetData host) {
        this.workspace = workspace;
        this.items = items;
        this.host = host;
    }

    @Override
    public void run() {
        Context context = workspace.getContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (LauncherAppWidgetInfo item : items) {
            View view = host.createView(context, item.appWidgetId, manager.getAppWidgetInfo(item.appWidgetId));
            workspace.addInScreen(view, item);
        }
    }
}
