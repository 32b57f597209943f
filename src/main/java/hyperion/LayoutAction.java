/*
 * Holds a fixed set of arguments so that apply can pass them to ListFactory.create together with
 * its receiver, acting as a deferred two-argument call.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public final class LayoutAction implements BinaryFunction {
    public final Task target;
    public final Modifier anchor;
    public final boolean animate;
    public final Fetcher transform;
    public final Source listener;
    public final Observer observer;
    public final ContentState bounds;
    public final cqMIhqkQtk9FieDV spec;
    public final int flags;
    public final int depth;

    public LayoutAction(Task target, Modifier anchor, boolean animate, Fetcher transform, Source listener, Observer observer, ContentState bounds, cqMIhqkQtk9FieDV spec, int flags, int depth) {
        this.target = target;
        this.anchor = anchor;
        this.animate = animate;
        this.transform = transform;
        this.listener = listener;
        this.observer = observer;
        this.bounds = bounds;
        this.spec = spec;
        this.flags = flags;
        this.depth = depth;
    }

    @Override // hyperion.BinaryFunction
    public final Object apply(Object receiver, Object value) {
        Argument memoryClass = (Argument) receiver;
        // The receiver is cast to Argument and the second argument is ignored. flags gets its
        // lowest bit set before updateChangedFlags processes it, and the call always returns
        // UnitValue.INSTANCE.
        ListFactory.create(this.target, this.anchor, this.animate, this.transform, this.listener, this.observer, this.bounds, this.spec, memoryClass, BitUtils.updateChangedFlags(this.flags | 1), this.depth);
        return UnitValue.INSTANCE;
    }
}
