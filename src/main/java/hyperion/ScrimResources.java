package hyperion;

import android.content.res.Resources;

/** The drawer scrim's alpha (0..255) from its level setting (a percent). */
public final class ScrimResources {
    private ScrimResources() {
    }

    public static int readScrimValue(Resources resources) {
        int level = SettingsStore.getInstance().drawerScrimLevel.get();
        return Math.round(Math.min(100, Math.max(0, level)) * 255 / 100f);
    }
}
