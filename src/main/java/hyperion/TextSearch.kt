package hyperion

/** Kotlin's indexOf and lastIndexOf of a string, with their defaults (from the start or end, case kept). */
object TextSearch {
  @JvmStatic
  fun indexOf(defaults: Int, text: CharSequence, part: String): Int = text.indexOf(part)

  @JvmStatic
  fun lastIndexOfDefault(defaults: Int, text: CharSequence, part: String): Int = text.lastIndexOf(part)
}
