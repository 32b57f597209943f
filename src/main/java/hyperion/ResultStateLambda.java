package hyperion;

/**
 * The four states derived from a ResultHolder (a loading result: a value or an error, each set
 * once): 0 complete (value or error set), 1 failed (error set), 2 loading (neither set yet),
 * 3 succeeded (value set).
 */
public final class ResultStateLambda implements Task {
    public final ResultHolder holder;
    public final int kind;

    public ResultStateLambda(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = holder.stateFlow.getValue();
        Object error = holder.errorState.getValue();
        switch (kind) {
            case 0:
                return value != null || error != null;
            case 1:
                return error != null;
            case 2:
                return value == null && error == null;
            default:
                return value != null;
        }
    }
}
