package hyperion

import java.io.File

/**
 * The restore screen's state: whether its dialog shows and a restore runs, the files read from the
 * backup, and which parts the user chose to restore.
 */
data class RestoreUiState(
  @JvmField val showDialog: Boolean = false,
  @JvmField val isRestoring: Boolean = false,
  @JvmField val backupName: String? = null,
  @JvmField val previewFile: File? = null,
  @JvmField val wallpaperFile: File? = null,
  @JvmField val prefsFile: File? = null,
  @JvmField val databaseFile: File? = null,
  @JvmField val fontFiles: List<File>? = null,
  @JvmField val customFiles: List<File>? = null,
  @JvmField val restoreWallpaper: Boolean = false,
  @JvmField val restoreSettings: Boolean = false,
  @JvmField val restoreCustom: Boolean = false,
) {
  companion object {
    /**
     * copy(...) where a set bit of [defaults] keeps that field of [state]; bit 0 is the first
     * field of the mask's 13, which this state doesn't hold, so field k has bit k + 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copyDefault(state: RestoreUiState, showDialog: Boolean, isRestoring: Boolean, backupName: String?, previewFile: File?,
        wallpaperFile: File?, prefsFile: File?, databaseFile: File?, fontFiles: List<File>?, customFiles: List<File>?,
        restoreWallpaper: Boolean, restoreSettings: Boolean, restoreCustom: Boolean, defaults: Int): RestoreUiState {
      fun keep(field: Int) = defaults and (1 shl (field + 1)) != 0
      return RestoreUiState(
        if (keep(0)) state.showDialog else showDialog,
        if (keep(1)) state.isRestoring else isRestoring,
        if (keep(2)) state.backupName else backupName,
        if (keep(3)) state.previewFile else previewFile,
        if (keep(4)) state.wallpaperFile else wallpaperFile,
        if (keep(5)) state.prefsFile else prefsFile,
        if (keep(6)) state.databaseFile else databaseFile,
        if (keep(7)) state.fontFiles else fontFiles,
        if (keep(8)) state.customFiles else customFiles,
        if (keep(9)) state.restoreWallpaper else restoreWallpaper,
        if (keep(10)) state.restoreSettings else restoreSettings,
        if (keep(11)) state.restoreCustom else restoreCustom)
    }
  }
}
