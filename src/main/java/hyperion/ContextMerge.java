package hyperion;

import kotlin.coroutines.CoroutineContext;

/** Joins two coroutine contexts (CoroutineContext.plus: the second's elements win). */
public final class ContextMerge {
    private ContextMerge() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
