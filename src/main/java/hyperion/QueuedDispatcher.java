/*
 * Coroutine dispatcher that runs blocks through its TaskQueue when the main immediate dispatcher
 * needs no dispatch and the queue is idle and accepting. Otherwise it posts them to that main
 * dispatcher wrapped in a ModelUpdateRunnable. isDispatchNeeded and dispatch test the same running
 * and accepting flags.
 */
package hyperion;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class QueuedDispatcher extends CoroutineDispatcher2 {
    public final TaskQueue taskQueue = new TaskQueue();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(context)) {
            return true;
        }
        TaskQueue taskQueue2 = this.taskQueue;
        // Dispatch is also needed when the queue is idle and accepting, since dispatch then queues
        // the block rather than letting it run inline.
        return !taskQueue2.running && taskQueue2.accepting;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        TaskQueue taskQueue2 = this.taskQueue;
        taskQueue2.getClass();
        CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
        MainCoroutineDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
        // A block goes through the main dispatcher whenever the queue is busy or closed; otherwise
        // it is offered and drained at once on the caller's thread, and a full queue drops it with
        // a warning.
        if (immediateDispatcher.isDispatchNeeded(context) || taskQueue2.running || !taskQueue2.accepting) {
            immediateDispatcher.dispatch(context, new ModelUpdateRunnable(4, taskQueue2, block));
        } else if (taskQueue2.queue.offer(block)) {
            taskQueue2.drain();
        } else {
            Logger.warn("cannot enqueue any more runnables");
        }
    }
}
