package hyperion;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture: a Future that runs listeners on an executor when it is done. */
public interface ObservableFuture extends ListenableFuture<Object> {
}
