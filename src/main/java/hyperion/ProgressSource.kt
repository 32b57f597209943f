package hyperion

/** Where progress values come from. */
class ProgressSource(@JvmField val channel: Any)
