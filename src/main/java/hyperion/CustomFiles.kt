package hyperion

import java.io.File

/** Where a custom file of the given name is kept. */
object CustomFiles {
  @JvmStatic
  fun target(name: String): File = File(CustomStorage.dir, name)
}
