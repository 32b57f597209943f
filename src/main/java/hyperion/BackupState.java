package hyperion;

import android.graphics.Bitmap;

/**
 * The backup page's state (SettingsViewModel): whether an export runs, the home-screen preview,
 * and which parts the archive takes (wallpaper, settings, databases).
 */
public final class BackupState {
    public final boolean inProgress;
    public final Bitmap preview;
    public final boolean includeWallpaper;
    public final boolean includeSettings;
    public final boolean includeDatabases;

    public BackupState(boolean inProgress, Bitmap preview, boolean includeWallpaper, boolean includeSettings,
            boolean includeDatabases) {
        this.inProgress = inProgress;
        this.preview = preview;
        this.includeWallpaper = includeWallpaper;
        this.includeSettings = includeSettings;
        this.includeDatabases = includeDatabases;
    }

    // The data class's copy with its defaults mask: a set bit (1 preview, 2 wallpaper, 4 settings,
    // 8 databases, after bit 0 for inProgress) keeps state's own value.
    public static BackupState copy(BackupState state, boolean inProgress, Bitmap preview, boolean includeWallpaper,
            boolean includeSettings, boolean includeDatabases, int mask) {
        return new BackupState((mask & 1) != 0 ? state.inProgress : inProgress, (mask & 2) != 0 ? state.preview : preview,
                (mask & 4) != 0 ? state.includeWallpaper : includeWallpaper, (mask & 8) != 0 ? state.includeSettings : includeSettings,
                (mask & 16) != 0 ? state.includeDatabases : includeDatabases);
    }
}
