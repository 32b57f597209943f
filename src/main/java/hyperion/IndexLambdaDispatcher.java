package hyperion;

import java.util.List;

/**
 * Lambdas of an index over a captured value, picked by kind. Kind 3 is a lazy list's content type
 * lambda: the elements of the list (captured) all have the default type, null.
 */
public final class IndexLambdaDispatcher implements ValueFunction {
    public final int kind;
    public final Object captured;

    public IndexLambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 3:
                ((List) captured).get(((Integer) obj).intValue());
                return null;
            default:
                throw new IllegalStateException("IndexLambdaDispatcher kind " + kind + " is not written yet");
        }
    }
}
