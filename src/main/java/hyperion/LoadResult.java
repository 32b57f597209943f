package hyperion;

/**
 * The outcome of loading an animation (Lottie's LottieResult; also what its load task hands its
 * callback): the loaded value, or the exception that stopped the load.
 */
public final class LoadResult {
    public final Object value;
    public final Throwable exception;

    public LoadResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public LoadResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
