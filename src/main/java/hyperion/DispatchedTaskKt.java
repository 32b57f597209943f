package hyperion;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class DispatchedTaskKt {

    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedMarker =
        new Symbol("REUSABLE_CLAIMED");

    /***
     Asks the dispatcher whether the context needs dispatching; any failure is
     wrapped in a DispatchException.
     ***/
    public static final boolean isDispatchNeeded(CoroutineDispatcher2 dispatcher, CoroutineContext context) {
        // The inner catch wraps any dispatcher failure. The outer catch only rethrows it through
        // sneakyThrow, so no throws clause is needed.
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /***
     Resumes the continuation with the given value, dispatching it when its
     dispatcher requires that and otherwise running it through the current
     thread's event loop (kotlinx's resumeCancellableWith does it).
     ***/
    public static final void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }

    /***
     Hands the block to the dispatcher; any failure is wrapped in a
     DispatchException.
     ***/
    public static final void safeDispatch(CoroutineDispatcher2 dispatcher, CoroutineContext context, Runnable block) {
        try {
            try {
                dispatcher.dispatch(context, block);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /* Rethrows any throwable without having to declare it */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable passes. The return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
