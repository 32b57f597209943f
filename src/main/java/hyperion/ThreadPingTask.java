package hyperion;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Ref;

/**
 * Sent to a watched handler thread (ThreadWatcher): the thread answers by running it, which clears
 * the flag that was set before it was posted.
 */
public final class ThreadPingTask implements Runnable {
    public final HandlerThread thread;
    public final Ref.BooleanRef pending;
    public final Handler handler;
    public final int kind;

    public ThreadPingTask(HandlerThread thread, Ref.BooleanRef pending, Handler handler, int kind) {
        this.thread = thread;
        this.pending = pending;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        pending.element = false;
    }
}
