package hyperion;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4, the type of four-argument lambdas (animated content bodies and the like).
 * The first commit's classes give its one method several names; each name forwards to the next,
 * so an implementor overrides exactly one of them and every name (and a Kotlin call) reaches it.
 */
public interface Host extends Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return apply(first, second, third, fourth);
    }

    default Object apply(Object first, Object second, Object third, Object fourth) {
        return setBounds(first, second, third, fourth);
    }

    default Object setBounds(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
