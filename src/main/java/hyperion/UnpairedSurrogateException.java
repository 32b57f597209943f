/*
 * Argument error for an unpaired surrogate, its message built from two indices by
 * LangUtils.concatIndices.
 */
package hyperion;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(LangUtils.concatIndices(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
