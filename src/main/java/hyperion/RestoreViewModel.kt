package hyperion

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import java.io.File
import java.util.zip.ZipInputStream

/** Holds the restore screen's state; one per activity (ViewModelProvider). */
class RestoreViewModel(@JvmField val uiState: StateHolder) : ViewModel() {
  constructor() : this(StateHolders.create(RestoreUiState()))

  /**
   * Reads the backup archive at [uri] (BackupExporter's flat entries) into the cache and offers
   * its parts to restore, as the export groups them: the preferences, the Room database and fonts
   * as settings, launcher.db and app_icons.db (the export's databases) as custom files, the
   * wallpaper.
   */
  fun read(context: Context, uri: Uri) {
    val dir = File(context.cacheDir, "restore")
    dir.deleteRecursively()
    dir.mkdirs()
    val files = ArrayList<File>()
    ZipInputStream(context.contentResolver.openInputStream(uri)!!).use { zip ->
      while (true) {
        val entry = zip.nextEntry ?: break
        if (entry.isDirectory) continue
        // Entries are flat; a path in a name is cut to its last part so nothing leaves the folder.
        val file = File(dir, File(entry.name).name)
        file.outputStream().use { zip.copyTo(it) }
        files.add(file)
      }
    }
    fun named(name: String) = files.firstOrNull { it.name == name }
    val fonts = files.filter { it.name.substringBeforeLast('.') in FONTS }
    val wallpaper = named("wallpaper.png")
    val database = AppComponents.get().launcherDatabase().helper().databaseName()?.let { named(File(it).name) }
    val custom = files.filter { it.name in DATABASES }
    uiState.updateState(null, RestoreUiState(true, false, uri.lastPathSegment, named("preview.png"), wallpaper,
        named("projekt.launcher_preferences.xml"), database, fonts, custom,
        wallpaper != null, true, custom.isNotEmpty()))
  }

  /** Flips whether the restore takes the backup's wallpaper, its settings or its custom files. */
  fun toggle(part: String) {
    val state = uiState.value as RestoreUiState
    uiState.updateState(null, when (part) {
      "wallpaper" -> state.copy(restoreWallpaper = !state.restoreWallpaper)
      "settings" -> state.copy(restoreSettings = !state.restoreSettings)
      else -> state.copy(restoreCustom = !state.restoreCustom)
    })
  }

  private companion object {
    val FONTS = setOf("primary_font", "secondary_font", "smartspace_font")
    val DATABASES = setOf("launcher.db", "app_icons.db")
  }
}
