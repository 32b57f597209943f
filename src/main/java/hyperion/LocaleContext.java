package hyperion;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps an activity's base context for its locale: English when the "force_english_locale"
 * preference is on, else the system locales as they are.
 */
public final class LocaleContext {
    private LocaleContext() {
    }

    public static Context wrap(Context base) {
        if (!base.getSharedPreferences("projekt.launcher_preferences", 0)
                .getBoolean("force_english_locale", false)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        return base.createConfigurationContext(config);
    }
}
