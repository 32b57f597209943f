package hyperion;

/** A data store that was closed (DataStore's Final state), with the reason. */
public final class FinalState implements DataState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
