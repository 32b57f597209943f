/*
 * Chooses one of four behaviours by kind: 0 calls a CallableTask, 1 stores the input on a
 * Controller2 and returns UnitValue.INSTANCE, 2 resolves the input Request with a Resolver, and
 * any other kind executes a Task. The payload must have the type its kind expects, otherwise the
 * cast throws.
 */
package hyperion;

public final class SwitchFunction implements ValueFunction {
    public final int kind;
    public final Object payload;

    public SwitchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default ignore the input.
                return ((CallableTask) this.payload).call();
            case 1:
                // The holder of the open database's wrapper (Controller2 kind 15).
                ((Controller2) this.payload).wrapper = (DatabaseWrapper) input;
                return UnitValue.INSTANCE;
            case 2:
                return ((Resolver) this.payload).resolve((Request) input);
            default:
                return ((Task) this.payload).execute();
        }
    }
}
