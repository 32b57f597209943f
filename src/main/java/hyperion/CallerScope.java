package hyperion;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/**
 * An update queued on a data store (DataStore's Message.Update): the transform to run on the
 * current data and the ack that receives the new data, or the failure.
 */
public final class CallerScope {
    public final Function2 transform;
    public final CompletableDeferred ack;

    public CallerScope(Function2 transform, CompletableDeferred ack) {
        this.transform = transform;
        this.ack = ack;
    }
}
