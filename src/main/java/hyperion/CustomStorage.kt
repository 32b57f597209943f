package hyperion

import android.content.Context
import java.io.File

/** The folder restored custom files go into, under the app's files. */
object CustomStorage {
  @JvmField var dir: File? = null

  @JvmStatic
  fun prepare(context: Context, create: Boolean) {
    val folder = File(context.filesDir, "custom")
    if (create) folder.mkdirs()
    dir = folder
  }
}
