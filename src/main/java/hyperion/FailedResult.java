/*
 * Wraps a throwable as a result whose base value is Integer.MAX_VALUE.
 */
package hyperion;

public final class FailedResult extends BaseResult {
    public final Throwable cause;

    public FailedResult(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}
