/*
 * Restart callback that captures every argument of a ContentRenderer.render call. When it is
 * invoked with a composer Argument, it repeats that render with the stored wrapper, modifier, list
 * state, enabled flag and timeout.
 */
package hyperion;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

public final class TransitionAction implements BinaryFunction {
    public final ContentRenderer owner;
    public final SuspendFunctionWrapper wrapper;
    public final Modifier scope;
    public final LazyListState holder;
    public final boolean isEnabled;
    public final long timeout;

    public TransitionAction(ContentRenderer owner, SuspendFunctionWrapper wrapper,
            Modifier scope, LazyListState holder, boolean isEnabled,
            long timeout, int i) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.scope = scope;
        this.holder = holder;
        this.isEnabled = isEnabled;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Argument argument = (Argument) obj;
        // Only the first invoke argument is read, as the composer. The rest of the render call
        // comes from fields fixed at construction, so every invocation renders the same content.
        this.owner.render(this.wrapper, this.scope, this.holder,
                this.isEnabled, this.timeout,
                argument, BitUtils.updateChangedFlags(196609));
        return UnitValue.INSTANCE;
    }
}
