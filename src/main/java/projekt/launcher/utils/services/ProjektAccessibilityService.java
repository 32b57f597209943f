/*
 * An accessibility service that asks for no events and only publishes itself in a static field
 * while it is bound, so other code can reach the live service.
 */
package projekt.launcher.utils.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

public final class ProjektAccessibilityService extends AccessibilityService {

    public static ProjektAccessibilityService instance;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {}

    @Override
    public final void onInterrupt() {}

    @Override
    public final void onServiceConnected() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Zero event types subscribe to no events.
        info.eventTypes = 0;
        info.packageNames = new String[0];
        setServiceInfo(info);
        instance = this;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Cleared on unbind so the static reference does not outlive the binding.
        instance = null;
        return super.onUnbind(intent);
    }
}
