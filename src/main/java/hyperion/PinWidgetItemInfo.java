package hyperion;

import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.os.Bundle;

/**
 * How a widget another app asks to pin is added once dropped: its provider and the pin request,
 * which is accepted with the bound widget id (the system then configures it).
 */
public final class PinWidgetItemInfo {
    public final ResizableWidgetInfo providerInfo;
    public final LauncherApps.PinItemRequest request;

    public PinWidgetItemInfo(ResizableWidgetInfo providerInfo, LauncherApps.PinItemRequest request) {
        this.providerInfo = providerInfo;
        this.request = request;
    }

    /** Accepts the request with the widget id bound to its provider, as the system asks. */
    public boolean accept(int appWidgetId) {
        Bundle extras = new Bundle();
        extras.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return request.accept(extras);
    }
}
