package hyperion;

import java.util.List;

/**
 * A lambda of one argument over two captured values. Kind 4 is a lazy list's key
 * lambda: the key that first gives for the element of second (a List) at the index.
 */
public final class BiLambdaDispatcher implements ValueFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiLambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 4 is the only kind the callers build (ListMapper kind 0, LambdaDispatcher2 kind 10).
    @Override
    public Object invoke(Object obj) {
        return ((ValueFunction) first).invoke(((List) second).get(((Integer) obj).intValue()));
    }
}
