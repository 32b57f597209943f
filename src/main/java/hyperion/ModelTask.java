package hyperion;

import java.util.concurrent.Executor;

/**
 * A change of the loaded model, run on the model's worker thread (WorkerThreads.enqueueTask) once
 * the model is loaded; what the launcher must show of it is posted to the main thread.
 */
public abstract class ModelTask implements LoaderTask {
    private WorkerThreads model;
    private LauncherAppState app;
    private WorkspaceModel dataModel;
    private LoaderCallback allApps;
    private Executor uiExecutor;

    @Override
    public void init(LauncherAppState app, WorkerThreads model, WorkspaceModel dataModel, LoaderCallback allApps, Executor uiExecutor) {
        this.app = app;
        this.model = model;
        this.dataModel = dataModel;
        this.allApps = allApps;
        this.uiExecutor = uiExecutor;
    }

    @Override
    public final void run() {
        // before the first load there is nothing to change; the load reads everything anew
        if (!model.isLoaded()) {
            return;
        }
        execute(app, dataModel, allApps);
    }

    public abstract void execute(LauncherAppState app, WorkspaceModel dataModel, LoaderCallback allApps);

    /** Runs the task on the main thread against the launcher bound now, if it is still bound then. */
    public final void post(final BubbleTextCallback task) {
        final BaseLauncher callbacks = model.getCallbacks();
        uiExecutor.execute(() -> {
            BaseLauncher current = model.getCallbacks();
            if (current != null && current == callbacks) {
                task.applyTo(current);
            }
        });
    }
}
