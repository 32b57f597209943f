/*
 * Wraps a stored receiver, Modifier, animation spec, name and MeasurePolicy as a two-argument
 * function. invoke takes a composer and a changed value, then forwards the stored values, the
 * composer and a computed mask to Interpolators2.invoke.
 */
package hyperion;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

public final class InvokeBlock extends LambdaBase implements BinaryFunction {
    public final Object receiver;
    public final Modifier scope;
    public final FiniteAnimationSpec block;
    public final String name;
    public final MeasurePolicy options;

    public InvokeBlock(Object receiver, Modifier scope, FiniteAnimationSpec block, String name, MeasurePolicy options, int arity) {
        // Declares two parameters, matching invoke(composer, changed).
        super(2);
        this.receiver = receiver;
        this.scope = scope;
        this.block = block;
        this.name = name;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Argument composerArg = (Argument) composer;
        ((Number) changed).intValue();
        int invokeChanged = BitUtils.computeMask(24577);
        Interpolators2.invoke(this.receiver, this.scope, this.block, this.name, this.options,
                composerArg, invokeChanged);
        return UnitValue.INSTANCE;
    }
}
