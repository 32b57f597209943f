package hyperion;

import android.content.res.Resources;

/** The app drawer's background as the preferences set it. */
public final class DrawerStyle {
    private DrawerStyle() {
    }

    /** The alpha (0 to 255) of the drawer's background: pref_drawer_opacity_level in percent. */
    public static int drawerBackground(Resources resources) {
        int level = PrefsHolder.getPrefs().preferences.getInt("pref_drawer_opacity_level", 100);
        return Math.round(255 * level / 100f);
    }
}
