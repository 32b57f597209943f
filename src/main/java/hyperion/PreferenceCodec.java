package hyperion;

import android.content.SharedPreferences;

/** Writes a value into and reads it back from shared preferences under a key. */
public interface PreferenceCodec {
    void write(String key, Object value, SharedPreferences.Editor editor);

    Object read(SharedPreferences preferences, String key);
}
