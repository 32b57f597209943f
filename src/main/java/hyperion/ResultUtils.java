package hyperion;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Helpers of the compiled coroutines: a resumed result that failed is rethrown (Kotlin's
 * throwOnFailure, under the names the first commit uses), and the Job of a context.
 */
public final class ResultUtils {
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
