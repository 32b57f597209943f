/*
 * A two-argument suspend lambda that collects source into sink. invoke builds a fresh instance and
 * runs it, and the body calls source.collect once, passing itself as the continuation.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Collects the model's source into its sink (BackupExporter variant 0's first coroutine). */
public final class SourceCollector extends SuspendLambdaBase implements BinaryFunction {
    private final LauncherModel model;
    private final LauncherSource source;
    private final LauncherSink sink;
    private final int variant;
    private int label;

    public SourceCollector(LauncherModel model, LauncherSource source, LauncherSink sink, Continuation completion, int variant) {
        super(2, completion);
        this.model = model;
        this.source = source;
        this.sink = sink;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is dropped, because the body reads only the fields copied here.
        return new SourceCollector(model, source, sink, completion, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SourceCollector) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        if (label == 0) {
            // label moves to 1 before collect starts, so resuming this continuation after a
            // suspension finishes with Unit instead of collecting a second time.
            label = 1;
            Object collected = source.collect(sink, this);
            // The suspension marker is handed up unchanged, so the caller knows this coroutine has
            // not finished yet.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return UnitValue.INSTANCE;
    }
}
