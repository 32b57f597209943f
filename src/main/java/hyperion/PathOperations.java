/*
 * Builds one PathRenderer from the given configuration function and exposes fixed PathOp constants
 * as public fields. render only forwards its arguments to that renderer, so instances differ only
 * in their renderer.
 */
package hyperion;

import androidx.compose.ui.node.OwnerScope;

import kotlin.jvm.functions.Function1;

public final class PathOperations
{
    public final PathRenderer renderer;
    public final PathOp notNullCheck;
    public final PathOp casBoolean;
    public final PathOp casIfEqual;
    public final PathOp writeIndexed;
    public final PathOp reset;
    public final PathOp release;
    public final PathOp casIfNull;
    
    public PathOperations(final Function1 renderConfig) {
        this.renderer = new PathRenderer(renderConfig);
        this.notNullCheck = PathOp.NOT_NULL_CHECK;
        this.casBoolean = PathOp.CAS_BOOLEAN;
        this.casIfEqual = PathOp.CAS_IF_EQUAL;
        this.writeIndexed = PathOp.WRITE_INDEXED;
        this.reset = PathOp.RESET;
        this.release = PathOp.RELEASE;
        this.casIfNull = PathOp.CAS_IF_NULL;
    }
    
    public final void render(final OwnerScope renderTarget, final ValueFunction valueFunction, final Task task) {
        this.renderer.render(renderTarget, valueFunction, task);
    }
}
