/*
 * Callback whose behaviour depends on type. Type 0 receives a screen-lock method name and returns
 * whether that method can already be used; when it cannot, it either requests device admin rights
 * or sets the value holder. Any other type receives a permission result, stores it in the value
 * holder, shows a rationale toast when it is denied and returns UnitValue.INSTANCE.
 */
package hyperion;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import projekt.launcher.R;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

public final class ScreenLockPermissionHandler implements ValueFunction {
    public final Context context;
    public final MutableValue valueHolder;
    public final int type;

    public ScreenLockPermissionHandler(final Context context, final MutableValue valueHolder, final int type) {
        this.type = type;
        this.context = context;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(final Object o) {
        boolean hadLockPermission = false;
        switch (this.type) {
            default: {
                // The argument must be a Boolean; null or another type throws before the holder is
                // touched.
                final boolean granted = (boolean) o;
                this.valueHolder.setValue(granted);
                if (!granted) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, R.string.permission_location_weather_rationale, 0).show();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                // An unknown method name matches no case and returns false, and a null name throws
                // NullPointerException.
                switch ((String) o) {
                    case "screen_lock_rooted": {
                        OverlayHolder.activate(this.context);
                        hadLockPermission = true;
                        break;
                    }
                    case "screen_lock_accessibility": {
                        // With no service instance the holder is set to true and false is
                        // returned.
                        if (ProjektAccessibilityService.instance == null) {
                            this.valueHolder.setValue(Boolean.TRUE);
                            break;
                        }
                        hadLockPermission = true;
                        break;
                    }
                    case "screen_lock_device_admin": {
                        final DevicePolicyManager dpm = (DevicePolicyManager) ColorResolver.getSystemService(this.context,
                                DevicePolicyManager.class);
                        final ComponentName receiver = new ComponentName(this.context, DeviceAdminHandler.class);
                        // Without active admin rights, this opens the system add-device-admin
                        // screen for DeviceAdminHandler with an explanation that names the app,
                        // and returns false because the rights are not yet granted.
                        if (!dpm.isAdminActive(receiver)) {
                            final Intent requestIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                            requestIntent.putExtra("android.app.extra.DEVICE_ADMIN", receiver);
                            final int n = R.string.device_admin_request_desc;
                            final Context context = this.context;
                            final String format = String.format(context.getString(n), context.getString(R.string.app_name));
                            requestIntent.putExtra("android.app.extra.ADD_EXPLANATION", format);
                            this.context.startActivity(requestIntent);
                            break;
                        }
                        hadLockPermission = true;
                        break;
                    }
                }
                return hadLockPermission;
            }
        }
    }
}
