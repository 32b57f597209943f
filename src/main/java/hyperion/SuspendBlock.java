package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the name its lambdas use; see {@link SuspendLambdaBase}. */
public abstract class SuspendBlock extends SuspendLambdaBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
