package hyperion

/** The channel progress values are sent through. */
typealias ProgressChannel = kotlinx.coroutines.channels.Channel<Any?>
