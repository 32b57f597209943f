/*
 * Runs the dispatcher's queued tasks whichever way it is called; on a frame it then takes the
 * scheduled frame callbacks under the lock and runs them outside it.
 */
package hyperion;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * ChoreographerDispatcher's one callback, posted both to its handler and to its choreographer:
 * either runs the queued tasks; a frame also runs the frame callbacks its FrameClock scheduled.
 */
public final class DispatchCallback implements Choreographer.FrameCallback, Runnable {
    public final ChoreographerDispatcher dispatcher;

    public DispatchCallback(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame already drains the queue, so the pending handler post is dropped to avoid a
        // second pass.
        dispatcher.handler.removeCallbacks(this);
        ChoreographerDispatcher.drainQueue(dispatcher);
        ArrayList toRun;
        synchronized (dispatcher.lock) {
            if (!dispatcher.frameCallbackScheduled) {
                return;
            }
            dispatcher.frameCallbackScheduled = false;
            // The list swap lets callbacks scheduled meanwhile land in the other list, not the one
            // being run.
            toRun = dispatcher.scheduledTasks;
            dispatcher.scheduledTasks = dispatcher.spareScheduledTasks;
            dispatcher.spareScheduledTasks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }

    @Override
    public void run() {
        ChoreographerDispatcher.drainQueue(dispatcher);
        synchronized (dispatcher.lock) {
            // No frame callbacks wait, so the frame post is cancelled.
            if (dispatcher.scheduledTasks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameCallbackScheduled = false;
            }
        }
    }
}
