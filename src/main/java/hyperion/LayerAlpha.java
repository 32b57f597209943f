package hyperion;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * The graphics-layer block of a top bar's title slot (OwnerLayerContent): the layer's alpha follows
 * the owner state's current value.
 */
public final class LayerAlpha implements Action1 {
    public final SlotKey owner;

    public LayerAlpha(SlotKey owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) owner.getValue()).floatValue());
        return UnitValue.INSTANCE;
    }
}
