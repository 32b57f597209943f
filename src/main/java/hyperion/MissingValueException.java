/*
 * Exception that carries the absent ResourceKey; its message is built anew on each call to
 * getMessage.
 */
package hyperion;

public final class MissingValueException extends UnsupportedOperationException {
    public final ResourceKey missing;

    public MissingValueException(ResourceKey resourceKey) {
        this.missing = resourceKey;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // String.valueOf turns a null key into the text Missing null.
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
