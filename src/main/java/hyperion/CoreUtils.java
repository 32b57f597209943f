package hyperion;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Objects;

/** Small shared checks used across the app. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void flushIfNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Whether the two are equal, null equal to null. */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A future completed by the resolver. */
    public static ListenableFuture futureOf(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
