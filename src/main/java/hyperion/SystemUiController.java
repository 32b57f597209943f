package hyperion;

import android.view.View;
import android.view.Window;

/**
 * Sets the light / dark look of the status and navigation bars. Several parts of the UI each ask
 * for a look in their own slot; later slots win over earlier ones.
 */
public class SystemUiController {
    public static final int FLAG_LIGHT_NAV = 1;
    public static final int FLAG_DARK_NAV = 2;
    public static final int FLAG_LIGHT_STATUS = 4;
    public static final int FLAG_DARK_STATUS = 8;

    public final Window window;
    public final int[] states = new int[5];

    public SystemUiController(Window window) {
        this.window = window;
    }

    /** Stores flags for the slot and applies the combined look to the window. */
    @SuppressWarnings("deprecation")
    public void setFlags(int slot, int flags) {
        if (states[slot] == flags) return;
        states[slot] = flags;
        View decorView = window.getDecorView();
        int oldVisibility = decorView.getSystemUiVisibility();
        int newVisibility = oldVisibility;
        for (int state : states) {
            if ((state & FLAG_LIGHT_NAV) != 0) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if ((state & FLAG_DARK_NAV) != 0) {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if ((state & FLAG_LIGHT_STATUS) != 0) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if ((state & FLAG_DARK_STATUS) != 0) {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        if (newVisibility != oldVisibility) {
            decorView.setSystemUiVisibility(newVisibility);
        }
    }
}
