package hyperion;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The hidden ActivityThread.performStopActivity methods an activity recreation calls (AndroidX's
 * ActivityRecreator): performStopMethod takes the token, saveState and a reason,
 * performStopFallback the first two; either is null where the platform has none.
 */
public final class RecreatorReflection {
    public static final Method performStopMethod = find(IBinder.class, boolean.class, String.class);
    public static final Method performStopFallback = find(IBinder.class, boolean.class);

    private RecreatorReflection() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
