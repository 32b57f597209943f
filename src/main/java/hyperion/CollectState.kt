package hyperion

/** The last value a distinct collector passed on. */
class CollectState {
  @JvmField var value: Any? = NoValueMarker.INSTANCE
}
