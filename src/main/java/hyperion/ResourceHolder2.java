/*
 * Builds a flow chain over the scope's flow at construction, then launches a
 * CacheWarmupContinuation in a scope made from the given context. The chain wraps the source flow
 * twice in TransformedFlow, and the outer layer references this holder. state starts as an empty
 * AtomicReference.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceHolder2 {
    public final CoroutineContext config;
    public final TransformedFlow chain;
    public final FlowProvider scope;
    public final AtomicReference state;

    public ResourceHolder2(CoroutineContext preloadConfig, FlowProvider warmupScope) {
        this.config = preloadConfig;
        this.scope = warmupScope;
        this.state = new AtomicReference();
        DataFlow flow = warmupScope.getFlow();
        FlowLambda ifEmpty = new FlowLambda(3, null, 0);
        TransformedFlow onEach = new TransformedFlow(flow, ifEmpty, 0);
        TransformedFlow take = new TransformedFlow(onEach, this, 3);
        this.chain = take;
        // The launch comes last, after config, scope, state and chain are assigned, because the
        // continuation receives this before the constructor returns.
        LauncherUtils.launch(CollectionsCompat.createScope(preloadConfig), null, 0, new CacheWarmupContinuation(this, null, 6), 3);
    }
}
