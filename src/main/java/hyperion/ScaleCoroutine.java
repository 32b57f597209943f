package hyperion;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;

public final class ScaleCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final FloatBox holder;
    public final float scale;
    public Object result;

    public ScaleCoroutine(FloatBox ref, float f, Continuation continuation) {
        super(2, continuation);
        this.holder = ref;
        this.scale = f;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ScaleCoroutine coroutine = new ScaleCoroutine(this.holder, this.scale, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a ScrollScope, or the cast throws; a fresh instance holds it,
        // leaving this one unchanged.
        return ((ScaleCoroutine) create((Continuation) continuation, (ScrollScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result throws here, before holder is written.
        ResultUtils.throwOnFailure(obj);
        float scaled = ((ScrollScope) this.result).scrollBy(this.scale);
        // Writes into the shared box, so every holder of it sees the distance scrolled.
        this.holder.value = scaled;
        return UnitValue.INSTANCE;
    }
}
