package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Compiled suspend lambdas over a {@link Response}, picked by kind. Kind 3 is started by
 * SuspendLambda2 label 27 when a ConditionalResponse's condition holds; nothing builds that label,
 * and a ConditionalResponse carries only its condition, so no file tells what the body does with
 * the response: it completes at once (label 27 ignores its job).
 */
public final class ResponseCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final Response response;
    public final int kind;

    public ResponseCoroutine(Response response, Continuation continuation, int kind) {
        super(2, continuation);
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ResponseCoroutine(response, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ResponseCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
