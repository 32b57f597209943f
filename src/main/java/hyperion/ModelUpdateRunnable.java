package hyperion;

/**
 * A model write queued on the model's worker thread. Kind 6: deletes the given items (a list)
 * from the database and the loaded model, then checks the model.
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
            default: {
                LauncherModel model = (LauncherModel) first;
                new DeferredTask(model, second, new ModelVerifier(model), 7).run();
                return;
            }
        }
    }
}
