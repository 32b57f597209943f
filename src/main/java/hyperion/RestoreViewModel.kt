package hyperion

/** Holds the restore screen's state. */
class RestoreViewModel(@JvmField val uiState: StateHolder)
