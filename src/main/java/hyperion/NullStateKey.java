/*
 * Singleton state key that carries no data, so every instance is equal and they share one constant
 * hash.
 */
package hyperion;

import java.util.Arrays;

public final class NullStateKey implements StateKey {
    public static final NullStateKey INSTANCE = new NullStateKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullStateKey)) {
            return false;
        }
        // Each check compares a pair of nulls, so the result does not depend on obj. It relies
        // only on how PrefsHolder.matches treats nulls.
        if (!PrefsHolder.matches(null, null) || !PrefsHolder.matches(null, null) || !PrefsHolder.matches(null, null) || !PrefsHolder.matches(null, null) || !PrefsHolder.matches(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean b = Boolean.FALSE;
        // Every element is fixed, so this hash is the same constant on every call.
        return Arrays.hashCode(new Object[]{b, b, null, b, b, null, null, null, null});
    }
}
