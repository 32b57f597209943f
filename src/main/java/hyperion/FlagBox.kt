package hyperion

/** A boolean that a lambda can set. */
class FlagBox {
  @JvmField var flag = false
}
