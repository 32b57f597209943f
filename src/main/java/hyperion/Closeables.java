package hyperion;

import kotlin.jdk7.AutoCloseableKt;

/** Closes a resource after a block, keeping the block's failure first (Kotlin's closeFinally). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
