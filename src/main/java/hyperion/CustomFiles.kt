package hyperion

import java.io.File

/**
 * Where a custom file of the given name is kept; the SQLite side files of the one it replaces are
 * dropped, since they cannot be applied to the copied-in database.
 */
object CustomFiles {
  @JvmStatic
  fun target(name: String): File {
    for (side in arrayOf("-journal", "-shm", "-wal")) File(CustomStorage.dir, name + side).delete()
    return File(CustomStorage.dir, name)
  }
}
