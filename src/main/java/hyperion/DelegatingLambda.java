package hyperion;

/** A one-argument lambda picked by kind. Kind 7 hands its argument (a draw scope) to the draw lambda in target. */
public final class DelegatingLambda implements ValueFunction {
    public final int kind;
    public final Object target;

    public DelegatingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return ((ValueFunction) target).invoke(value);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
