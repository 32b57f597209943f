/*
 * Runs a wrapped task and sends any Exception it throws to a result handler. The mode decides what
 * else happens: the default mode also reports a null result on success, mode 1 only reports
 * errors, and mode 0 reports errors and then rethrows them.
 */
package hyperion;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final ResultHandler errorHandler;

    public GuardedRunnable(Runnable runnable,
                           ResultHandler handler,
                           int i) {
        this.mode = i;
        this.task = runnable;
        this.errorHandler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                Runnable task = this.task;
                ResultHandler handler = this.errorHandler;
                try {
                    task.run();
                    // setResult is reached only if the task finished without throwing, so the
                    // handler gets exactly one of setResult or onError.
                    handler.setResult(null);
                } catch (Exception exception) {
                    handler.onError(exception);
                }
                break;
            }
            case 1: {
                Runnable task = this.task;
                ResultHandler handler = this.errorHandler;
                try {
                    task.run();
                } catch (Exception exception) {
                    // The exception is handled here and does not propagate, so the caller of run
                    // cannot tell that the task failed.
                    handler.onError(exception);
                }
                break;
            }
            case 0: {
                Runnable task = this.task;
                ResultHandler handler = this.errorHandler;
                try {
                    task.run();
                    return;
                } catch (Exception exception) {
                    handler.onError(exception);
                    // Runnable.run declares no checked exceptions, so anything caught here is
                    // unchecked and can be rethrown without wrapping after the handler has seen
                    // it.
                    throw exception;
                }
            }
        }
    }
}
