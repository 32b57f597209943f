/*
 * Defines typed access to named preference values, each returned as a ValueHolder with a fallback
 * default, plus clearing and teardown. The nested helper class bridges default arguments for the
 * long, int, boolean, String, string-set and float getters. When bit 2 of the mask is set, the
 * supplied default is replaced by a zero-like value. A non-null trailing object is reported as an
 * unsupported super call and yields null instead of a holder.
 */
package hyperion;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public interface PreferenceStore {

    /**
     * Exposes the Android SharedPreferences behind this store.
     */
    SharedPreferences getPreferences();

    ValueHolder<Integer> getInt(String key, int defaultValue);

    ValueHolder<Long> getLong(String key, long defaultValue);

    <T extends Enum<T>> ValueHolder<T> getEnum(String key, T defaultValue, Action1 toString, Action1 valueOf);

    ValueHolder<Boolean> getBoolean(String key, boolean defaultValue);

    ValueHolder<String> getString(String key, String defaultValue);

    void clear();

    void destroy();

    ValueHolder<Float> getFloat(String key, float defaultValue);

    ValueHolder<Set<String>> getStringSet(String key, Set<String> defaultValue);

    public final class PreferenceStoreKt {

        /**
         * Mask bit 2 marks an omitted default, so 0 is used instead. For example, mask 2 with
         * defaultValue 9 reads with 0, while mask 0 keeps 9.
         */
        public static ValueHolder getLongDefault(PreferenceStore store, String key, long defaultValue, int mask, Object obj) {
            // Only a null trailing object takes the normal path; any other value is the
            // unsupported super-call case.
            if (obj == null) {
                if ((mask & 2) != 0) {
                    defaultValue = 0;
                }
                return store.getLong(key, defaultValue);
            } else {
                // The error is reported and null is returned rather than a holder, so callers
                // reaching this branch get no value.
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: long");
                return null;
            }
        }

        /**
         * Same bridge as the long variant, with int 0 as the omitted default.
         */
        public static ValueHolder getIntDefault(PreferenceStore store, String key, int defaultValue, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    defaultValue = 0;
                }
                return store.getInt(key, defaultValue);
            } else {
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: integer");
                return null;
            }
        }

        /**
         * Same bridge, with false as the omitted default.
         */
        public static ValueHolder getBooleanDefault(PreferenceStore store, String key, boolean defaultValue, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    defaultValue = false;
                }
                return store.getBoolean(key, defaultValue);
            } else {
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: boolean");
                return null;
            }
        }

        /**
         * The omitted default becomes the empty string.
         */
        public static ValueHolder getStringDefault(PreferenceStore store, String key, String defaultValue, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    defaultValue = "";
                }
                return store.getString(key, defaultValue);
            } else {
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: string");
                return null;
            }
        }

        /**
         * Only a caller-supplied set is passed through untouched.
         */
        public static ValueHolder getStringSetDefault(PreferenceStore store, String key, Set defaultValue, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    // A new LinkedHashSet is built on each call, so every omitted default gets its
                    // own empty, insertion-ordered set.
                    defaultValue = new LinkedHashSet();
                }
                return store.getStringSet(key, defaultValue);
            } else {
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: stringSet");
                return null;
            }
        }

        /**
         * Same bridge, with 0.0F as the omitted default.
         */
        public static ValueHolder getFloatDefault(PreferenceStore store, String key, float defaultValue, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    defaultValue = 0.0F;
                }
                return store.getFloat(key, defaultValue);
            } else {
                ErrorReporter.report("Super calls with default arguments not supported in this target, function: float");
                return null;
            }
        }
    }
}
