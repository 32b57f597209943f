package hyperion;

/** A throwable that records no stack trace, used where a failure needs a cause but no trace. */
public final class FailureThrowable extends Throwable {
    public final int kind;

    public FailureThrowable(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
