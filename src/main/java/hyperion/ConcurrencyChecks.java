package hyperion;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** kotlinx.coroutines' check of a dispatcher's parallelism (at least 1). */
public final class ConcurrencyChecks {
    private ConcurrencyChecks() {
    }

    public static void validate(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
