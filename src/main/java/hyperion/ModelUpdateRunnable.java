package hyperion;

/**
 * A model write queued on the model's worker thread. Kind 6: deletes the given items (a list)
 * from the database and the loaded model, then checks the model. Kind 4: a task a QueuedDispatcher
 * posted to the main thread, queued there on its TaskQueue.
 */
public final class ModelUpdateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ModelUpdateRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((TaskQueue) first).enqueue((Runnable) second);
                return;
            default: {
                LauncherModel model = (LauncherModel) first;
                new DeferredTask(model, second, new ModelVerifier(model), 7).run();
                return;
            }
        }
    }
}
