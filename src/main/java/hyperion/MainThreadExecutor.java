/*
 * Executor that runs tasks on one Looper's thread through an Android Handler, using the calling
 * thread's Looper when none is given. It never reports shutdown or termination and rejects
 * shutdown requests, so its life follows the Looper. Inherited submit and invoke methods from
 * AbstractExecutorService route through execute.
 */
package hyperion;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public class MainThreadExecutor extends AbstractExecutorService implements AutoCloseable {
    public final Handler handler;

    public MainThreadExecutor(Looper looper) {
        Looper target = looper;
        if (looper == null) {
            target = Looper.myLooper();
        }

        this.handler = new Handler(target);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit){
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close(){
        ExecutorUtil.close(this);
    }

    // Runs directly when already on the handler's thread, else posts to it.
    @Override
    public final void execute(Runnable runnable){
        Handler handler = this.handler;
        // A task submitted from the loop thread runs at once, ahead of anything already queued on
        // the handler.
        if (handler.getLooper() == Looper.myLooper())
        {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @Override
    public final boolean isShutdown(){
        return false;
    }

    @Override
    public final boolean isTerminated(){
        return false;
    }

    @Override
    public final void shutdown(){
        throw new UnsupportedOperationException();
    }

    @Override
    public final List shutdownNow(){
        throw new UnsupportedOperationException();
    }
}
