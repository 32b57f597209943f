package hyperion;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx's asStateFlow(): the read-only view of a StateHolder's flow that a view model hands to
 * its screen.
 */
public final class StateFlowWrapper implements StateFlow<Object> {
    public final StateHolder holder;

    public StateFlowWrapper(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object getValue() {
        return holder.flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return holder.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return holder.flow.collect(collector, continuation);
    }
}
