package hyperion;

/** The argument checks of compiled Kotlin code: a null message is refused. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void check(Object message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
