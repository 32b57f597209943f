/*
 * Writes one value under a fixed key of the given SharedPreferences. set picks the typed put
 * method from the value's runtime class, so the stored type follows whatever object is passed.
 */
package hyperion;

import android.content.SharedPreferences;

import java.util.Set;

/** A launcher preference: its key in the shared preferences it lives in; set writes a new value. */
public class PreferenceKey {
    public final SharedPreferences prefs;
    public final String key;

    public PreferenceKey(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public void set(Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // The cast to Set<String> is unchecked, so elements that are not strings are not
            // caught here.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Strings, enums and any other object are stored as their toString text. A null value
            // goes to putString, which Android treats as removing the key.
            editor.putString(key, value != null ? value.toString() : null);
        }
        // apply changes the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
