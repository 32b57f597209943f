package hyperion;

import android.os.Looper;

/** The platform defaults of a web service: results come back on the main thread. */
public final class PlatformDefaults {
    public static final MainThreadExecutor callbackExecutor = new MainThreadExecutor(Looper.getMainLooper());
    public static final BuiltInFactories builtIns = new BuiltInFactories();

    private PlatformDefaults() {
    }
}
