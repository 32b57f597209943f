package hyperion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas, picked by kind:
 * - 10: the draw block of an outlined text field's container (first: the label size, second: the
 *   paddings, third: the label alignment), drawing the border with a gap for the label;
 * - 16: the captured values of a drop handed to the drag callbacks: the item, its position and the
 *   cell that receives the drop's handler once it is started.
 */
public final class ModifierLambda implements ValueFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ModifierLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        OutlineCutout.draw((ContentDrawScope) scope, (Function0) first, (PaddingValues) second, (Alignment) third);
        return UnitValue.INSTANCE;
    }
}
