package hyperion;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemState;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Tag 23: redraws the lazy layout's items (its draw node, when it has one) after a slot changed. */
public final class LayoutLambda extends LambdaBase implements Task {
    public final int tag;
    public final Object target;

    public LayoutLambda(int tag, Object target) {
        super(0);
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke() {
        LazyLayoutItemState layout = (LazyLayoutItemState) target;
        if (layout.drawModifierNode != null) {
            DrawModifierNodeKt.invalidateDraw(layout.drawModifierNode);
        }
        return UnitValue.INSTANCE;
    }
}
