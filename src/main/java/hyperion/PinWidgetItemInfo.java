package hyperion;

import android.content.pm.LauncherApps;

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
}
