package hyperion;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Runs tasks on the main thread; a task submitted from another thread can be waited for. */
public class TaskExecutor {
    public final ExecutorService executor = new MainThreadExecutor(Looper.getMainLooper());

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
