package hyperion;

import java.util.List;

/**
 * Lambdas of one argument over two captured values, picked by kind. Kind 4 is a lazy list's key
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

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 4:
                return ((ValueFunction) first).invoke(((List) second).get(((Integer) obj).intValue()));
            default:
                throw new IllegalStateException("BiLambdaDispatcher kind " + kind + " is not written yet");
        }
    }
}
