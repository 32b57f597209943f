package hyperion;

import android.content.SharedPreferences;

/**
 * Reads and writes one kind of value under a preference key.
 */
public interface PreferenceAdapter {
    Object readEnum(SharedPreferences sharedPreferences, String key);

    void writeEnum(String key, Object value, SharedPreferences.Editor editor);
}
