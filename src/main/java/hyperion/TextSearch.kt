package hyperion

/**
 * Kotlin's indexOf and lastIndexOf of a string, with their defaults (from the start or end, case
 * kept); indexOf is StringUtils.indexOf from the start.
 */
object TextSearch {
  @JvmStatic
  fun indexOf(defaults: Int, text: CharSequence, part: String): Int = StringUtils.indexOf(text, part, 0, defaults)

  @JvmStatic
  fun lastIndexOfDefault(defaults: Int, text: CharSequence, part: String): Int = text.lastIndexOf(part)
}
