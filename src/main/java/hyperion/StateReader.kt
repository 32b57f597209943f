package hyperion

/** Reads an observed state's value (kind 1). */
class StateReader(private val kind: Int, private val observed: ObservedState) : () -> Any? {
  override fun invoke(): Any? = observed.value
}
