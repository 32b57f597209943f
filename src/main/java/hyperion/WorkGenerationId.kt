package hyperion

/** WorkManager's WorkGenerationalId: a work spec id with its generation. */
typealias WorkGenerationId = androidx.work.impl.model.WorkGenerationalId
