package hyperion;

import android.view.View;
import android.view.Window;

/**
 * Sets the light / dark look of the status and navigation bars. Several parts of the UI each ask
 * for a look in their own slot; later slots win over earlier ones. The status bar's look is handed
 * to {@link TaskRunnable} kind 15, posted on the window, which applies it through this class as
 * the window's {@link Toggleable}.
 */
public class SystemUiController implements Toggleable {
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
        // null while no slot asks for a status bar look: the bar keeps the one it has
        Boolean lightStatus = null;
        for (int state : states) {
            if ((state & FLAG_LIGHT_NAV) != 0) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if ((state & FLAG_DARK_NAV) != 0) {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if ((state & FLAG_LIGHT_STATUS) != 0) {
                lightStatus = true;
            } else if ((state & FLAG_DARK_STATUS) != 0) {
                lightStatus = false;
            }
        }
        if (newVisibility != oldVisibility) {
            decorView.setSystemUiVisibility(newVisibility);
        }
        decorView.post(new TaskRunnable(15, lightStatus, this));
    }

    /** A light status bar has dark icons, a dark one light icons; the system draws the change. */
    @Override
    @SuppressWarnings("deprecation")
    public void applyStatusBarStyle(Boolean light, boolean animate) {
        if (light == null) return;
        View decorView = window.getDecorView();
        int oldVisibility = decorView.getSystemUiVisibility();
        int newVisibility = light
                ? oldVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : oldVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (newVisibility != oldVisibility) {
            decorView.setSystemUiVisibility(newVisibility);
        }
    }
}
