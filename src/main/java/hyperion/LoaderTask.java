package hyperion;

import java.util.concurrent.Executor;

/**
 * A task the model runs on its worker thread, given the app state, the model, the home items and
 * the list of apps before it runs.
 */
public interface LoaderTask extends Runnable {
    void init(LauncherAppState app, WorkerThreads model, WorkspaceModel dataModel, LoaderCallback allApps, Executor uiExecutor);
}
