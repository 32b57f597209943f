package hyperion

/** Stands for "no value yet" where null is a value. */
object NoValueMarker {
  @JvmField val INSTANCE: Any = NoValueMarker
}
