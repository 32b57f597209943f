package hyperion;

import java.util.WeakHashMap;

/** The views that have window insets read from them, each with its insets holder. */
public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();
}
