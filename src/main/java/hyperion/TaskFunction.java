/*
 * Holds a modifier, a task, an enabled flag and a set of flags. When invoked, it passes them, with
 * updated flags and the given Argument, to NodeFunctions.renderTask and returns the shared unit
 * value.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public final class TaskFunction implements BinaryFunction {
    public final int flags;
    public final Modifier owner;
    public final Task action;
    public final boolean isEnabled;

    public TaskFunction(final Modifier owner, final Task action,
                        final boolean isEnabled, final int flags) {
        this.owner = owner;
        this.action = action;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The first argument must be an Argument and the second an Integer, or a cast or unboxing
        // error is thrown.
        final Argument argument = (Argument) object1;
        ((Integer) object2).intValue();
        // Bit 0 is always set before updateChangedFlags, whatever flags were given.
        final int n = BitUtils.updateChangedFlags(this.flags | 0b1);
        NodeFunctions.renderTask(this.owner, this.action, this.isEnabled, argument, n);
        return UnitValue.INSTANCE;
    }
}
