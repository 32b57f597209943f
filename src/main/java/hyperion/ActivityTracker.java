package hyperion;

/**
 * The home activity that is running now: the launcher that LauncherAppState holds as its
 * callbacks (BaseLauncher.onCreate hands it over), or null fields before one started.
 */
public final class ActivityTracker {
    public final BaseLauncher activity;

    private ActivityTracker(BaseLauncher activity) {
        this.activity = activity;
    }

    /** Null while the launcher's state has not been made. */
    public static ActivityTracker getInstance() {
        LauncherAppState app = LauncherAppState.peekInstance();
        return app == null ? null : new ActivityTracker(app.callbacks);
    }
}
