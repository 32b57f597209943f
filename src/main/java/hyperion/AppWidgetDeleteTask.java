package hyperion;

import android.os.AsyncTask;

import com.android.launcher3.LauncherAppWidgetInfo;

/**
 * An AsyncTask that deletes a widget's app widget ID from the app widget host.
 */
public final class AppWidgetDeleteTask extends AsyncTask<Void, Void, Void> {
    public final WidgetData appWidgetHost;

    public final LauncherAppWidgetInfo widgetInfo;

    public AppWidgetDeleteTask(WidgetData appWidgetHost, LauncherAppWidgetInfo widgetInfo) {
        this.appWidgetHost = appWidgetHost;
        this.widgetInfo = widgetInfo;
    }

    /**
     * This is called on a <b>background</b> thread.
     */
    @Override
    public final Void doInBackground(Void[] params) {
        // Reads appWidgetId when the task runs, not when it was built, so the ID held by the
        // widget info at execution time is deleted.
        appWidgetHost.deleteAppWidgetId(widgetInfo.appWidgetId);
        return null;
    }
}
