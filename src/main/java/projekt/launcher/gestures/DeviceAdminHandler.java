package projekt.launcher.gestures;

import android.app.admin.DeviceAdminReceiver;

/**
 * The launcher's device admin (res/xml/device_admin.xml: force-lock only), so the lock-screen
 * gesture can call DevicePolicyManager.lockNow once the user has granted it.
 */
public class DeviceAdminHandler extends DeviceAdminReceiver {
}
