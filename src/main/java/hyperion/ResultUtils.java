package hyperion;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Helpers of the compiled coroutines: a resumed result that failed is rethrown (Kotlin's
 * throwOnFailure, under the names the first commit uses), and the Job of a context.
 */
public final class ResultUtils {
    /** The stored preferences' key of the session id (DataStore's string key). */
    public static final Preferences.Key<String> stringKey = PreferencesKeys.stringKey("session_id");

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFromToIndex(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result of exception as the compiled code holds it (Kotlin's createFailure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Kotlin's cancelAndJoin: cancels job and waits for it to complete. */
    public static Object cancelJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    /**
     * A channel as kotlinx's Channel(capacity, onBufferOverflow) builds it, with the compiled
     * default-argument mask (bit 1 capacity, bit 2 overflow, bit 4 the undelivered-element hook).
     */
    public static EventEmitter create(int capacity, int overflow, int mask) {
        int size = (mask & 1) != 0 ? Channel.RENDEZVOUS : capacity;
        BufferOverflow onOverflow = (mask & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow];
        return new EventEmitter(ChannelKt.Channel(size, onOverflow, null));
    }

    public static Job getJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** Registers handler on job; it is called with the cause, already on cancelling if it asks. */
    public static DisposableHandle registerHandler(Job job, CancelHandler handler) {
        return job.invokeOnCompletion(handler.allowsCancel(), true, handler);
    }
}
