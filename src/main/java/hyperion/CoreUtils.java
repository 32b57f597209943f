package hyperion;

import java.util.Objects;

/** Small shared checks used across the app. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void flushIfNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
