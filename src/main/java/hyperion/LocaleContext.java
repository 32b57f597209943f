package hyperion;

import android.content.Context;

/**
 * Wraps an activity's base context for its locale. The app has no locale setting of its own, so
 * the base context, which follows the system locales, is used as it is.
 */
public final class LocaleContext {
    private LocaleContext() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
