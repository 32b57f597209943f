package hyperion;

/** Holds the shared default random source (Kotlin's Random.Default). */
public final class RandomHolder {
    public static final RandomSource random = new RandomSource();

    private RandomHolder() {
    }
}
