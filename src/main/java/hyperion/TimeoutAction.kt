package hyperion

/** Posted for a tracked run (WorkManager's TimeLimiter): tells the limiter's listener it timed out. */
class TimeoutAction(@JvmField val limiter: DatabaseWorkSession, @JvmField val token: TimeoutToken) : Runnable {
    override fun run() {
        (limiter.second as TimeoutListener).onTimeout(token)
    }
}
