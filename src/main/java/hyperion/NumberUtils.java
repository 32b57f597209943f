package hyperion;

/** Kotlin's comparison of two longs (kotlin.jvm.internal.Intrinsics.compare). */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int compareLongs(long a, long b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
