package hyperion;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1. The first commit's classes give its one method several names; each name
 * forwards to the next, so an implementor overrides exactly one of them and every name (and a
 * Kotlin call) reaches it.
 */
public interface ValueFunction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return run(value);
    }

    default Object run(Object value) {
        return call(value);
    }

    default Object call(Object value) {
        return test(value);
    }

    default Object test(Object value) {
        return evaluate(value);
    }

    default Object evaluate(Object value) {
        return execute(value);
    }

    default Object execute(Object value) {
        return invoke(value);
    }

    /** Hands a drawable to this function (the icon editor's chosen icon). */
    default void setDrawable(android.graphics.drawable.Drawable drawable) {
        invoke(drawable);
    }
}
