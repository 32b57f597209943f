package hyperion;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/** The launcher's app widget host: widget ids are allocated from it and freed through it. */
public class WidgetData extends AppWidgetHost {
    private final Context context;

    public WidgetData(Context context, int hostId) {
        super(context, hostId);
        this.context = context;
    }

    /** A provider came or went: the widgets that waited for theirs are bound now. */
    @Override
    protected void onProvidersChanged() {
        BaseLauncher launcher = BaseLauncher.fromContext(context);
        if (launcher.workspace != null) {
            launcher.workspace.runDeferredWidgetBinds();
        }
    }

    /** The widgets' views are LaunchHostViews, so their clicks go through the launcher. */
    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        return new LauncherAppWidgetHostView(context);
    }
}
