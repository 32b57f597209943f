package hyperion;

/**
 * A call run against a client, picked by kind. Kind 8 asks the location client for the current
 * location with the given parameters and token; the outcome goes to the completion source.
 * evaluate gives a script argument's value (the script functions' interpreter).
 */
public final class Interpreter {
    public final int kind;
    public final Object first;
    public final Object second;
    public Interpreter next;
    // As a holder of a ToStringHelper's chain: the value it shows.
    public Object value;

    public Interpreter(int kind) {
        this(kind, null, null);
    }

    public Interpreter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // A script argument evaluated in the call's context: a value stands for itself.
    public ScriptValue evaluate(CallContext context, ScriptValue value) {
        return value;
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
