package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A one-shot completion (kotlinx CompletableDeferred does the work) with the registry of
 * subscriptions waiting on it.
 */
public final class CompletionHandle {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
    public final Set<Object> registry = new LinkedHashSet<>();

    public final boolean complete(Object value) {
        return deferred.complete(value);
    }
}
