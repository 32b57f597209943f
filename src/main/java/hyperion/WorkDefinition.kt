package hyperion

/** The stored description of one piece of work (WorkManager's WorkSpec). */
typealias WorkDefinition = androidx.work.impl.model.WorkSpec
