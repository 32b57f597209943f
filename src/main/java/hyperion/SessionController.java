package hyperion;

/**
 * Play Billing's client connection as DispatchTask3 kind 28 sees it: when connecting times out the
 * state goes back to 0 (disconnected), event 24 is reported with the result, and the setup
 * finishes with that result.
 */
public abstract class SessionController {
    /** Where the client keeps its state and reports its events. */
    public interface Events {
        void setState(int state);

        void dispatch(int event, StatusCode result);
    }

    public final Events dispatcher;

    public SessionController(Events dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void finish(StatusCode result);
}
