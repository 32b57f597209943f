package hyperion;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0. The first commit's classes give its one method several names; each name
 * forwards to the next, so an implementor overrides exactly one of them and every name (and a
 * Kotlin call) reaches it.
 */
public interface Task extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return evaluate();
    }

    default Object evaluate() {
        return resolve();
    }

    default Object resolve() {
        return create();
    }

    default Object create() {
        return getForegroundInfo();
    }

    default Object getForegroundInfo() {
        return execute();
    }

    default Object execute() {
        return run2();
    }

    default Object run2() {
        return INSTANCE();
    }

    default Object INSTANCE() {
        return invoke();
    }

    // A back callback's name for it; goes to invoke.
    default Object handleBack() {
        return invoke();
    }
}
