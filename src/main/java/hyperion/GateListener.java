package hyperion;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll scope of a SettingsGate: scrolling by some pixels consumes what the gate's delta
 * function takes and records whether the last scroll went forward or backward.
 */
public final class GateListener implements ScrollScope {
    public final SettingsGate gate;

    public GateListener(SettingsGate gate) {
        this.gate = gate;
    }

    @Override
    public float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0.0f;
        }
        float delta = gate.transform(pixels);
        gate.enabledFlow.setValue(delta > 0.0f);
        gate.pressedFlow.setValue(delta < 0.0f);
        return delta;
    }
}
