/*
 * Task with two modes. Mode 0 stores a fixed search query in the session. Every other mode
 * destroys and clears the session's preference store, then resets the session state. If the
 * launcher state and its icon cache both exist, it also rebuilds the icon cache database and calls
 * killProcess. Both paths return UnitValue.INSTANCE.
 */
package hyperion;

public final class SearchResetTask implements Task {
    public final int mode;
    public final SettingsSession session;

    public SearchResetTask(final SettingsSession session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                final SettingsSession context = this.session;
                final PreferenceStore cache = context.cache;
                cache.destroy();
                // A failing clear is ignored, so the session reset below still runs.
                try {
                    cache.clear();
                }
                catch (Exception ex) {}
                context.resetState();
                // Without launcher state or an icon cache, the database is left as it is and
                // killProcess is not called.
                final LauncherAppState appState = LauncherAppState.peekInstance();
                if (appState != null) {
                    final IconCache iconCache = appState.iconCache;
                    if (iconCache != null) {
                        // Holding the icon cache's lock keeps the rebuild apart from other code
                        // that synchronises on the same object.
                        synchronized (iconCache) {
                            final DatabaseHelper helper = (DatabaseHelper)iconCache.dbHolder.helper;
                            helper.recreate(helper.getWritableDatabase());
                        }
                        com.android.launcher3.Utilities.killProcess();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                this.session.searchQuery.set("sesame_search");
                return UnitValue.INSTANCE;
            }
        }
    }
}
