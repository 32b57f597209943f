package hyperion

import kotlinx.coroutines.Job

/** The job that produced a value, kept while the value is being collected. */
class RunningEntry(@JvmField val job: Job?, @JvmField val value: Any?)
