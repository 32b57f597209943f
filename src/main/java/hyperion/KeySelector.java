package hyperion;

/**
 * Lambdas without captured values, picked by kind. Kind 1 is a lazy list's key selector: an
 * element is its own key.
 */
public final class KeySelector implements ValueFunction {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 1:
                return element;
            default:
                throw new IllegalStateException("KeySelector kind " + kind);
        }
    }
}
