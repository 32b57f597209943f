package hyperion;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3, the type of three-argument lambdas (composable content with one parameter,
 * picker callbacks). submit, onResult and compose are the names some callers invoke it by.
 */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
    default Object submit(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object compose(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
