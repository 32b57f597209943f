package hyperion;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambdaBase under the scrambled name that FontLoader extends: its create and invokeSuspend
 * are written imPx7aqbKxog and yg7IjhBx1hjVeaId6A9YZLm7Kn there, and the runtime's calls reach them.
 */
public abstract class QvaOImggfmddVrKWs extends SuspendLambdaBase {
    public QvaOImggfmddVrKWs(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation imPx7aqbKxog(Continuation completion, Object value);

    public abstract Object yg7IjhBx1hjVeaId6A9YZLm7Kn(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return imPx7aqbKxog(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return yg7IjhBx1hjVeaId6A9YZLm7Kn(result);
    }
}
