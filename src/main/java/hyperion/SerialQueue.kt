package hyperion

/** WorkManager's executor that runs its tasks one after another. */
typealias SerialQueue = androidx.work.impl.utils.taskexecutor.SerialExecutor
