package hyperion;

import java.util.List;

/**
 * Actions run on a scope, picked by kind. Kind 3 runs each action of the captured list on the
 * scope, in order.
 */
public final class ScopeAction implements ValueFunction {
    public final int kind;
    public final Object data;

    public ScopeAction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 3:
                for (Object action : (List) data) {
                    ((ValueFunction) action).invoke(scope);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ScopeAction kind " + kind);
        }
    }
}
