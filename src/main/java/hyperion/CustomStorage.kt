package hyperion

import android.content.Context
import java.io.File

/** The folder restored custom files go into: the app's databases (the export's launcher.db, app_icons.db). */
object CustomStorage {
  @JvmField var dir: File? = null

  @JvmStatic
  fun prepare(context: Context, create: Boolean) {
    val folder = context.getDatabasePath("launcher.db").parentFile!!
    if (create) folder.mkdirs()
    dir = folder
  }
}
