package hyperion;

import android.os.Build;

/** What the device offers the theme: the system's own wallpaper palette exists from Android 12. */
public final class DeviceSupport {

    private DeviceSupport() {
    }

    public static boolean hasSystemPalette() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
