package hyperion

/** WorkManager's SystemIdInfo row: a work spec id and generation with its system id. */
typealias SystemIdRecord = androidx.work.impl.model.SystemIdInfo
