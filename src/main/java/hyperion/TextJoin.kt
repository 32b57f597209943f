package hyperion

/** Finishes a message: appends the value and the rest to the builder. */
object TextJoin {
  @JvmStatic
  fun append(builder: StringBuilder, value: Any?, rest: String): String = builder.append(value).append(rest).toString()
}
