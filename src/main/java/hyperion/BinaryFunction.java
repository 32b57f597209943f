package hyperion;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2. The first commit's classes give its one method several names; each name
 * forwards to the next, so an implementor overrides exactly one of them and every name (and a
 * Kotlin call) reaches it.
 */
public interface BinaryFunction extends Function2<Object, Object, Object>, MarkerBase {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return execute(first, second);
    }

    default Object execute(Object first, Object second) {
        return invoke(first, second);
    }
}
