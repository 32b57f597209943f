package hyperion

/** Matches a value that is true (kind 2). */
class MatchPredicate(private val kind: Int, private val completion: Any?) : (Any?) -> Boolean {
  override fun invoke(value: Any?): Boolean = value == true
}
