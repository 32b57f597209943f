package hyperion;

/**
 * A one-argument lambda picked by kind. Kind 7 is the content type of a list's item at an index:
 * none (null), the same for every item of the list in data.
 */
public final class KindLambda implements ValueFunction {
    public final int kind;
    public final Object data;

    public KindLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return null;
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
