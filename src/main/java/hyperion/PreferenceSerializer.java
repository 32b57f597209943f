/*
 * Maps a preference of a chosen kind to and from SharedPreferences. read and write switch on the
 * same kind code, so a key written by one serializer reads back only through a serializer of the
 * same kind. Kinds other than the six built-in ones go through the string conversion functions.
 */
package hyperion;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Reads and writes one type of preference value under a key, picked by kind: int, long, boolean,
 * string, float, string set, or an enum stored as a string (through its toString / valueOf
 * functions).
 */
public final class PreferenceSerializer {

    /**
     * The codes 0 to 5 select SharedPreferences' own types. Any other code, not only ENUM, takes
     * the default branches.
     */
    public static final int INT = 0;
    public static final int LONG = 1;
    public static final int BOOLEAN = 2;
    public static final int STRING = 3;
    public static final int FLOAT = 4;
    public static final int STRING_SET = 5;
    public static final int ENUM = 6;

    public final int kind;
    /**
     * Only the default branches use toString and valueOf. The one-argument constructor leaves both
     * null, so such a serializer with kind ENUM fails on read or write.
     */
    public final ValueFunction toString;
    public final ValueFunction valueOf;

    public PreferenceSerializer(int kind) {
        this(kind, null, null);
    }

    public PreferenceSerializer(int kind, ValueFunction toString, ValueFunction valueOf) {
        this.kind = kind;
        this.toString = toString;
        this.valueOf = valueOf;
    }

    /** The value stored under key; the key must be present. */
    public Object read(SharedPreferences preferences, String key) {
        switch (kind) {
            case INT:
                // A missing key gives the fallback, here 0, which cannot be told apart from a
                // stored 0. That is why the key must be present.
                return preferences.getInt(key, 0);
            case LONG:
                return preferences.getLong(key, 0L);
            case BOOLEAN:
                return preferences.getBoolean(key, false);
            case STRING:
                return preferences.getString(key, null);
            case FLOAT:
                return preferences.getFloat(key, 0.0f);
            case STRING_SET:
                return preferences.getStringSet(key, null);
            default:
                // valueOf gets the stored string, or null when the key is missing.
                return valueOf.invoke(preferences.getString(key, null));
        }
    }

    @SuppressWarnings("unchecked")
    public void write(String key, Object value, SharedPreferences.Editor editor) {
        switch (kind) {
            case INT:
                // Unboxing casts throw ClassCastException for a value of another type and
                // NullPointerException for null.
                editor.putInt(key, (Integer) value);
                break;
            case LONG:
                editor.putLong(key, (Long) value);
                break;
            case BOOLEAN:
                editor.putBoolean(key, (Boolean) value);
                break;
            case STRING:
                editor.putString(key, (String) value);
                break;
            case FLOAT:
                editor.putFloat(key, (Float) value);
                break;
            case STRING_SET:
                editor.putStringSet(key, (Set<String>) value);
                break;
            default:
                // toString's result must be a String, else the cast throws.
                editor.putString(key, (String) toString.invoke(value));
                break;
        }
    }
}
