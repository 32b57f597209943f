package hyperion

/** Marks that a flow has been collected (kind 0). */
class CollectMarker(private val collected: FlagBox, private val completion: Any?, private val kind: Int) {
  fun mark() {
    collected.flag = true
  }
}
