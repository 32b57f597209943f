package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects one flow (a setting's values) into a collector on the main thread until disposed;
 * observing again replaces the earlier collection.
 */
public final class PrefObserver {
    private Job job;

    public void observe(Flow<?> flow, FlowCollector collector) {
        dispose();
        Function2<CoroutineScope, Continuation<Object>, Object> block =
                (scope, continuation) -> flow.collect(collector, continuation);
        job = BuildersKt.launch(GlobalScope.INSTANCE, DispatcherHolder.INSTANCE.dispatcher,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    public void dispose() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
