package hyperion;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/**
 * Lazy-list helpers under the name the first commit calls them by. schedule is Compose's
 * LazyListScope.item with the arguments that mask marks (bit 0 key, bit 1 content type) left at
 * their defaults, which are null.
 */
public final class IntrinsicDelegates {
    public static void schedule(LazyListScope scope, Function3 content, int mask) {
        scope.item(null, null, content);
    }

    /** One step of a data-class hashCode: (base + value's hash) * multiplier. */
    public static int combineHash(int value, int base, int multiplier) {
        return (base + Integer.hashCode(value)) * multiplier;
    }

    /** Appends value and the closing char, and returns the built string (data-class toString). */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
