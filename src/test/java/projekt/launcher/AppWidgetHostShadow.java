/*
 * Replaces AppWidgetHost.createView in Robolectric. It calls the host's own onCreateView by
 * reflection, so a subclass's override supplies the view. It then gives the view the host's
 * private mInteractionHandler, binds it to the widget id and provider info, and records the host
 * in the view's Robolectric shadow.
 */
package projekt.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetHostView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * AppWidgetHost.createView as a device runs it, which Robolectric's shadow leaves out: the view
 * comes from the host's onCreateView and gets the host's interaction handler.
 */
@Implements(AppWidgetHost.class)
public class AppWidgetHostShadow extends ShadowAppWidgetHost {
    /**
     * Robolectric fills this with the real host object the shadow is attached to.
     */
    @RealObject
    private AppWidgetHost host;

    @Implementation
    @Override
    protected AppWidgetHostView createView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        // Reflection because onCreateView is protected; a host subclass's override is the one that
        // runs.
        AppWidgetHostView view = ReflectionHelpers.callInstanceMethod(AppWidgetHost.class, host, "onCreateView",
                ClassParameter.from(Context.class, context), ClassParameter.from(int.class, appWidgetId),
                ClassParameter.from(AppWidgetProviderInfo.class, appWidget));
        // Read by field name, so getField throws if the running platform's AppWidgetHost lacks
        // mInteractionHandler.
        view.setInteractionHandler(ReflectionHelpers.<RemoteViews.InteractionHandler>getField(host, "mInteractionHandler"));
        view.setAppWidget(appWidgetId, appWidget);
        ((ShadowAppWidgetHostView) Shadow.extract(view)).setHost(host);
        return view;
    }
}
