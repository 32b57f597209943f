package hyperion

/** A data store's data as loaded (DataStore's Data): the value and the version it was read at. */
class SessionSnapshot(@JvmField val value: Any?, @JvmField val version: Int)
