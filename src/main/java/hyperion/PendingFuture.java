package hyperion;

import java.util.concurrent.Future;

/** A future whose completion can be listened to (Guava's ListenableFuture); its callers use the Future side. */
public interface PendingFuture extends Future {
}
