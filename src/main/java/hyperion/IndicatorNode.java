package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A tab indicator node: its animated thickness (dp) and shape (null: the theme's). */
public final class IndicatorNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final Animated thickness;
    public final OutlineShape shape;

    public IndicatorNode(Animated thickness, OutlineShape shape) {
        this.thickness = thickness;
        this.shape = shape;
    }

    /** An animated value: its current value. */
    public interface Animated {
        Object current();
    }
}
