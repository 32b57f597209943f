package hyperion

/** What a worker shows while it runs in the foreground. */
typealias ForegroundDetails = androidx.work.ForegroundInfo
