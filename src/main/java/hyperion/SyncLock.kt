package hyperion

/** An object to synchronize on (the build's kind 20 of its lock objects). */
class SyncLock(@JvmField val kind: Int)
