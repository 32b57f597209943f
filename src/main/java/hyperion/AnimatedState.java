package hyperion;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The playback state of a vector animation (Lottie Compose's LottieAnimatable), held in snapshot
 * state so what reads it recomposes: the composition (config), the progress (getTarget, and
 * getValue for readers of the animated value), the iteration (getIndex) out of expectedIndex, the
 * speed (offset, negative plays backwards), whether repeats reverse, the clip range (fallback),
 * whether it is playing (running) and the time of the last frame (nanoTime). expectedTarget is the
 * progress the animation ends at (ProgressValueSupplier tag 0).
 */
public final class AnimatedState {
    public final MutableValue config = new MutableValue(null);
    public final MutableValue progress = new MutableValue(0.0F);
    public final MutableValue index = new MutableValue(1);
    public final MutableValue expectedIndex = new MutableValue(1);
    public final MutableValue offset = new MutableValue(1.0F);
    public final MutableValue reversed = new MutableValue(Boolean.FALSE);
    public final MutableValue fallback = new MutableValue(null);
    public final MutableValue running = new MutableValue(Boolean.FALSE);
    public final MutableValue nanoTime = new MutableValue(Long.MIN_VALUE);
    public final State expectedTarget = SnapshotStateKt.derivedStateOf(new ProgressValueSupplier(this, 0));

    public Object getValue() {
        return progress.getValue();
    }

    public float getTarget() {
        return ((Number) progress.getValue()).floatValue();
    }

    public int getIndex() {
        return ((Number) index.getValue()).intValue();
    }

    public void setStart(float value) {
        progress.setValue(value);
    }

    public void setState(int iteration) {
        index.setValue(iteration);
    }
}
