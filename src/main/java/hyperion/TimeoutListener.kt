package hyperion

import java.util.concurrent.Executor

/** Told when a tracked run has outlasted its time limit; its callbacks run on its executor. */
abstract class TimeoutListener(@JvmField val executor: Executor) {
    abstract fun onTimeout(token: TimeoutToken)

    /** A TimeoutScheduler timer this listener was registered under has fired. */
    abstract fun onTimeLimitExceeded()
}
