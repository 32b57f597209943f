package hyperion;

/**
 * A call run against a client, picked by kind. Kind 8 asks the location client for the current
 * location with the given parameters and token; the outcome goes to the completion source.
 */
public final class Interpreter {
    public final int kind;
    public final Object first;
    public final Object second;
    public Interpreter next;

    public Interpreter(int kind) {
        this(kind, null, null);
    }

    public Interpreter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void run(LocationClient client, ListenerQueue result) {
        switch (kind) {
            case 8:
                client.getCurrentLocation((CurrentLocationParams) first, (TokenSource) second, result);
                return;
            default:
                throw new IllegalStateException("no call of kind " + kind);
        }
    }
}
