package hyperion;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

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
     thread's event loop.
     ***/
    public static final void resumeCancellable(Continuation continuation, Object value) {
        Object newState;
        SavedThreadContext state;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // A failure value is stored as CompletedExceptionally for the dispatched path. The
            // inline path passes the raw value to resumeWith.
            Throwable exception = ExceptionExtractor.extractException(value);
            if (exception == null) {
                newState = value;
            } else {
                CompletedExceptionally completedExceptionally = new CompletedExceptionally(exception, false);
                newState = completedExceptionally;
            }
            if (isDispatchNeeded(dispatchedContinuation.dispatcher, dispatchedContinuation.continuation.getContext())) {
                // The result and counter are set before the continuation is handed to the
                // dispatcher.
                dispatchedContinuation.result = newState;
                dispatchedContinuation.counter = 1;
                safeDispatch(dispatchedContinuation.dispatcher, dispatchedContinuation.continuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.currentEventLoop();
            // The threshold is 1L << 32. At or above it, the continuation is queued on the event
            // loop instead of run inline here.
            if (eventLoop.refCount >= ((long) 4294967296L)) {
                dispatchedContinuation.result = newState;
                dispatchedContinuation.counter = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Every path below releases this use with releaseRef(true), including when
            // handleFatalException throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatchedContinuation.continuation.getContext().get(AnimationBuilder.KEY);
                // With no job, or an active job, the value is delivered. A cancelled job resumes
                // with its cancellation exception instead.
                if (job == null || job.isActive()) {
                    Object obj = dispatchedContinuation.state;
                    CoroutineContext context = dispatchedContinuation.continuation.getContext();
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context, obj);
                    if (updateThreadContext != ThreadContextKt.noThreadElements) {
                        state = InputUtils.saveThreadContext(dispatchedContinuation.continuation, context, updateThreadContext);
                    } else {
                        state = null;
                    }
                    try {
                        dispatchedContinuation.continuation.resumeWith(value);
                    } finally {
                        // The thread context is restored when nothing was saved or the saved state
                        // reports a change.
                        if (state == null || state.isChanged()) {
                            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                        }
                    }
                } else {
                    dispatchedContinuation.resumeWith(kotlin.ResultKt.createFailure(job.getCancellationException()));
                }
                // Tasks queued during the resume are drained before the event loop is released.
                do {
                } while (eventLoop.runNextTask());
            } catch (Throwable th) {
                try {
                    dispatchedContinuation.handleFatalException(th);
                } catch (Throwable th2) {
                    eventLoop.releaseRef(true);
                    throw th2;
                }
            }
            eventLoop.releaseRef(true);
        } else {
            continuation.resumeWith(value);
        }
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
