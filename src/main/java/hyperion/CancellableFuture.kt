package hyperion

/** A future that can be cancelled and listened to. */
typealias CancellableFuture = com.google.common.util.concurrent.ListenableFuture<*>
