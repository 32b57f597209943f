package hyperion;

/** Resolves typeface requests to typefaces. */
public interface FontResolver {
    Result resolve(FontRequest request);

    /** A resolved typeface. */
    final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
