/*
 * Suspends a caller until the next choreographer frame, then resumes it with onFrame's result for
 * that frame time, or with its exception as a failure. When the dispatcher drives this same
 * choreographer, the callback joins the dispatcher's task list under its lock, so one posted frame
 * runnable serves every waiter; otherwise the callback is posted on its own. Cancelling the wait
 * takes the callback back out of whichever place it went.
 */
package hyperion;

import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock of a ChoreographerDispatcher (as Compose's AndroidUiFrameClock): withFrameNanos
 * waits for the next frame, joining the dispatcher's own frame callback when both use one
 * choreographer, and gives onFrame the frame time.
 */
public final class FrameClock implements MonotonicFrameClock {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public FrameClock(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }

    @Override
    public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        // The waiter wraps the intercepted caller, so resuming it from the frame callback
        // dispatches back onto the caller's dispatcher.
        CancellableContinuationImpl<Object> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted((Continuation) continuation), 1);
        waiter.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object result;
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable t) {
                // A throw from onFrame becomes a failure result, so the caller receives the
                // exception instead of it escaping into the choreographer.
                result = ResultUtils.failure(t);
            }
            waiter.resumeWith(result);
        };
        ChoreographerDispatcher owner = dispatcher;
        if (owner != null && owner.choreographer == choreographer) {
            synchronized (owner.lock) {
                owner.scheduledTasks.add(callback);
                // Only a waiter that finds the flag clear posts the frame runnable; later waiters
                // only join the list it will run.
                if (!owner.frameCallbackScheduled) {
                    owner.frameCallbackScheduled = true;
                    choreographer.postFrameCallback(owner.frameRunnable);
                }
            }
            waiter.invokeOnCancellation(cause -> {
                synchronized (owner.lock) {
                    owner.scheduledTasks.remove(callback);
                }
                return kotlin.Unit.INSTANCE;
            });
        } else {
            choreographer.postFrameCallback(callback);
            waiter.invokeOnCancellation(cause -> {
                choreographer.removeFrameCallback(callback);
                return kotlin.Unit.INSTANCE;
            });
        }
        // Gives the suspended marker unless the waiter was already resumed or cancelled.
        return waiter.getResult();
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The context-element methods use MonotonicFrameClock's defaults, so a coroutine context
        // finds this clock under its key.
        return MonotonicFrameClock.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return MonotonicFrameClock.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return MonotonicFrameClock.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return MonotonicFrameClock.DefaultImpls.plus(this, context);
    }
}
