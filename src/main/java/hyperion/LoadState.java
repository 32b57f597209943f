package hyperion;

import kotlinx.coroutines.CoroutineScope;

/**
 * A drag gesture node's state as its drag callback (LambdaDispatcher kind 1) uses it: canDrag
 * filters the pointer changes, accumulated is reset on each event, and the accepted drags are
 * sent into events, a channel whose consumer runs in the node's coroutine scope and is started
 * once (channelStarted).
 */
public final class LoadState {
    public final ValueFunction canDrag;
    public final CoroutineScope scope;
    public long accumulated;
    public boolean channelStarted;
    public EventChannel events;

    public LoadState(ValueFunction canDrag, CoroutineScope scope) {
        this.canDrag = canDrag;
        this.scope = scope;
    }

    public CoroutineScope coroutineScope() {
        return scope;
    }
}
