package hyperion;

import kotlin.coroutines.Continuation;

/**
 * The selection collector that FontLoader (label 0) starts undispatched on its own scope (kind
 * 12), over the screen's model and its SelectionState. Nothing constructs FontLoader with label 0,
 * and ScreenModel has no member that a selection could be handed to, so no file tells what it
 * collects: it completes at once (FontLoader ignores its job).
 */
public final class SelectionStateTask extends SuspendLambdaBase implements BinaryFunction {
    public final ScreenModel model;
    public final SelectionState state;
    public final int kind;

    public SelectionStateTask(ScreenModel model, SelectionState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.model = model;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new SelectionStateTask(model, state, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectionStateTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
