package hyperion;

import android.util.TypedValue;

/** A per-thread TypedValue for resource lookups (as ResourcesCompat keeps). */
public final class ResourceLoading {
    public static final ThreadLocal<TypedValue> THREAD_CACHE = new ThreadLocal<>();

    private ResourceLoading() {
    }
}
