package hyperion;

import androidx.compose.runtime.State;

/** A drawing node painting its path in a tint read from state (a ColorValue) on every draw. */
public final class TintedNode {
    public final State<Object> colorState;

    public TintedNode(State<Object> colorState) {
        this.colorState = colorState;
    }
}
