package hyperion

import java.io.File

/** Copies a file over another. */
object FileCopy {
  @JvmStatic
  fun copy(from: File, to: File) {
    from.copyTo(to, true)
  }
}
