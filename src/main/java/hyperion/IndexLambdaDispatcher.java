package hyperion;

import java.util.List;

/**
 * A lambda of an index over a captured value. Kind 3 is a lazy list's content type lambda: the
 * elements of the list (captured) all have the default type, null.
 */
public final class IndexLambdaDispatcher implements ValueFunction {
    public final int kind;
    public final Object captured;

    public IndexLambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Kind 3 is the only kind the callers build (ListMapper kind 0, LambdaDispatcher2 kind 10).
    @Override
    public Object invoke(Object obj) {
        ((List) captured).get(((Integer) obj).intValue());
        return null;
    }
}
