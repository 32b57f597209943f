package hyperion

/** Watches whether a work's constraints are met (WorkManager's tracker). */
typealias ConstraintsMonitor = androidx.work.impl.constraints.WorkConstraintsTracker
