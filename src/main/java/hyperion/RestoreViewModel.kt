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
   * its parts to restore: the preferences, launcher.db and fonts as settings, the wallpaper.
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
    uiState.updateState(null, RestoreUiState(true, false, uri.lastPathSegment, named("preview.png"), wallpaper,
        named("projekt.launcher_preferences.xml"), named("launcher.db"), fonts, null,
        wallpaper != null, true, false))
  }

  private companion object {
    val FONTS = setOf("primary_font", "secondary_font", "smartspace_font")
  }
}
