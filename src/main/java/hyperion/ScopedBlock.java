/*
 * A two-state suspend lambda. invoke makes a fresh copy bound to the caller's continuation and
 * starts it. That copy calls the wrapped block with the captured scope, not the one passed in, and
 * with itself as continuation. It returns Unit once the block finishes.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block launched on a scope that runs another suspend block on that same scope
 * (kind 7: the launcher's preference reactions) and completes when it does.
 */
public final class ScopedBlock extends SuspendLambdaBase implements BinaryFunction {
    public final CoroutineScope scope;
    public final BinaryFunction block;
    public final int kind;
    public int label;

    public ScopedBlock(CoroutineScope scope, BinaryFunction block, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // Only the captured fields are copied, so each invocation starts again at label 0.
        return new ScopedBlock(scope, block, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScopedBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The label is set before the call so that a resume after suspension lands in case
                // 1, which only checks the block's result for failure.
                label = 1;
                if (block.invoke(scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
