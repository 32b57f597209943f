package hyperion

/** Whether progress is reported. */
class ProgressConfig(@JvmField val enabled: Boolean)
