package hyperion;

import java.util.Map;

/** A snapshot of a preferences data store (DataStore's Preferences): the value under a key, or null. */
public final class PreferenceMap {
    public final Map<Object, Object> values;

    public PreferenceMap(Map<Object, Object> values) {
        this.values = values;
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
