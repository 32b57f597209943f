/*
 * A two-argument function that captures the loading parameters at construction. When invoked, it
 * passes them all, together with the Argument, to IconLoader.load. The flags passed on are the
 * stored flags with bit 0 set, then run through BitUtils.nextPowerOfTwo.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public final class WorkspaceLoader implements BinaryFunction {
    public final boolean enabled;
    public final long intervalMillis;
    public final MeasurePolicy options;
    public final Task valueSource;
    public final boolean showIcons;
    public final Modifier callback;
    public final int flags;
    public final long timeoutMillis;

    public WorkspaceLoader(boolean z, Task valueSource, Modifier drawScope, boolean z2, long timeoutMillis, long intervalMillis, MeasurePolicy measurePolicy, int flags) {
        this.enabled = z;
        this.valueSource = valueSource;
        this.callback = drawScope;
        this.showIcons = z2;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.options = measurePolicy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before loading starts, so a wrong type fails here. The Integer's
        // value is unboxed, but it does not affect anything passed on.
        Argument argument = (Argument) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = BitUtils.nextPowerOfTwo(this.flags | 1);
        IconLoader.load(this.enabled, this.valueSource, this.callback, this.showIcons, this.timeoutMillis, this.intervalMillis, this.options, argument, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
