package hyperion;

/**
 * Loads the installed apps into the all-apps list on the model's worker thread (kind 0), for a
 * search that found the model not loaded yet.
 */
public final class LoadAppsTask implements Runnable {
    public final LauncherAppState app;
    public final WorkspaceModel workspace;
    public final LoaderCallback apps;
    public final int kind;
    public final Object extra;

    public LoadAppsTask(LauncherAppState app, WorkspaceModel workspace, LoaderCallback apps, int kind, Object extra) {
        this.app = app;
        this.workspace = workspace;
        this.apps = apps;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (apps instanceof AppsController) {
            ((AppsController) apps).reload(app.appsChangeReceiver.appFilter);
        }
    }
}
