/*
 * Encodes Bitmap configs as small integers and decodes them back: ALPHA_8, RGB_565, RGBA_F16 and
 * HARDWARE are 1 through 4.
 */
package hyperion;

import android.graphics.Bitmap;

/** Maps android.graphics.Bitmap configs to {@link BitmapConfig} values and back. */
public final class ConfigMapper {
    private ConfigMapper() {
    }

    public static int toConfigValue(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        // ARGB_8888, null and every other config fall through to 0, so such configs decode as
        // ARGB_8888.
        return 0;
    }

    public static Bitmap.Config toConfig(int value) {
        switch (value) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            // 0 and any code outside 1 to 4 give ARGB_8888; for example toConfig(7) is ARGB_8888.
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
