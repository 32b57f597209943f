package hyperion;

import kotlin.coroutines.Continuation;

/**
 * The content collector that FontLoader (label 0) starts undispatched on its own scope (kind
 * 0), over the screen's model and its ContentState. Nothing constructs FontLoader with label 0,
 * and neither ScreenModel nor ContentState has a member to read or collect, so no file tells what
 * it collects: it completes at once (FontLoader ignores its job).
 */
public final class ContentStateTask extends SuspendLambdaBase implements BinaryFunction {
    public final ScreenModel model;
    public final ContentState state;
    public final int kind;

    public ContentStateTask(ScreenModel model, ContentState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.model = model;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ContentStateTask(model, state, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContentStateTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
