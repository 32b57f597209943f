package hyperion;

/** A data store whose last read failed (DataStore's ReadException state). */
public final class ErrorState implements DataState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
