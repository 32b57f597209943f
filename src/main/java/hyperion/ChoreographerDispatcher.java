/*
 * Runs coroutine blocks on the thread behind a given Handler and Choreographer. Blocks are queued
 * under one lock, and a single shared callback is scheduled both as a Handler post and as a frame
 * callback. dispatch appends to the queue and posts only when no drain is pending. drainQueue
 * pulls tasks one at a time through pollTask and runs each one outside the lock. The needsPost
 * flag links the two: it is cleared only under the lock, once the queue is found empty. So a block
 * added during a drain is run by that drain instead of causing another post.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;

public final class ChoreographerDispatcher extends CoroutineDispatcher2 {
    public static final LazyValue MAIN_HOLDER;
    public static final DispatcherThreadLocal THREAD_LOCAL_HOLDER;
    public final Choreographer choreographer;
    public final FrameClock frameDispatcher;
    public boolean frameCallbackScheduled;
    public final DispatchCallback frameRunnable;
    public final Handler handler;
    public final Object lock;
    public boolean needsPost;
    public final ArrayDeque queue;
    public ArrayList scheduledTasks;
    public ArrayList spareScheduledTasks;

    static {
        MainDispatcherInit initializer = MainDispatcherInit.DEFAULT;
        MAIN_HOLDER = new LazyValue(initializer);
        THREAD_LOCAL_HOLDER = new DispatcherThreadLocal(0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.scheduledTasks = new ArrayList();
        this.spareScheduledTasks = new ArrayList();
        this.frameRunnable = new DispatchCallback(this);
        this.frameDispatcher = new FrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue stays empty, then clears the posted flag.
    public static final void drainQueue(ChoreographerDispatcher dispatcher) {
        boolean hasMore;
        do {
            // pollTask takes and releases the lock for each element, so tasks run unlocked and a
            // task that calls dispatch can enqueue more work without blocking on the lock.
            for (Runnable runnable = dispatcher.pollTask(); runnable != null; runnable = dispatcher.pollTask()) {
                runnable.run();
            }
            // The emptiness check and the flag reset happen in one locked step. A racing dispatch
            // either enqueues before the check, so the loop repeats, or sees needsPost false and
            // posts again.
            synchronized (dispatcher.lock) {
                if (dispatcher.queue.isEmpty()) {
                    hasMore = false;
                    dispatcher.needsPost = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    public final Runnable pollTask() {
        Runnable next;
        synchronized (this.lock) {
            ArrayDeque taskQueue = this.queue;
            if (taskQueue.isEmpty()) {
                next = null;
            } else {
                next = (Runnable) taskQueue.removeFirst();
            }
        }
        return next;
    }

    @Override // hyperion.CoroutineDispatcher2
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            // needsPost coalesces posts: three dispatch calls before a drain post the callback
            // once, and the other two only enqueue.
            if (!this.needsPost) {
                this.needsPost = true;
                this.handler.post(this.frameRunnable);
                // The same runnable also goes to the Choreographer, but only while
                // frameCallbackScheduled is false.
                if (!this.frameCallbackScheduled) {
                    this.frameCallbackScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
