package hyperion;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** The weak level of a two-level memory cache: values are kept only while something else holds them. */
public final class WeakCache {
    public final int tag;
    private final HashMap<Object, WeakReference<Object>> entries = new HashMap<>();

    public WeakCache(int tag) {
        this.tag = tag;
    }

    public synchronized Object get(Object key) {
        WeakReference<Object> ref = entries.get(key);
        Object value = ref != null ? ref.get() : null;
        if (ref != null && value == null) {
            entries.remove(key);
        }
        return value;
    }

    public synchronized void set(Object key, Object value) {
        entries.put(key, new WeakReference<>(value));
    }
}
