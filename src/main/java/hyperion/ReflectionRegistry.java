package hyperion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Curtains' WindowManagerSpy reflection handles, each looked up once on first use: the hidden
 * android.view.WindowManagerGlobal class, its instance and its mViews field (the window root views).
 */
public final class ReflectionRegistry {
    public static final Lazy windowManagerClass = LazyKt.lazy(LazyThreadSafetyMode.NONE, WindowManagerSpy.WINDOW_MANAGER_GLOBAL_CLASS);
    public static final Lazy windowManagerInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, WindowManagerSpy.WINDOW_MANAGER_INSTANCE);
    public static final Lazy viewsField = LazyKt.lazy(LazyThreadSafetyMode.NONE, WindowManagerSpy.VIEWS_FIELD);

    private ReflectionRegistry() {
    }
}
