/*
 * Adapts a list to ValueFunction by reading the entry at the int value of a numeric argument. The
 * constructor used fixes the behaviour for the life of the instance.
 */
package hyperion;

import java.util.ArrayList;

public final class IndexedListFunction implements ValueFunction {
    // 0: maps an index to its entry's value; otherwise only looks the index up.
    public final int kind;
    public final ArrayList data;

    public IndexedListFunction(LauncherTaskDispatcher dispatcher, ArrayList subs) {
        this.kind = 0;
        this.data = subs;
    }

    public IndexedListFunction(ArrayList subs) {
        this.kind = 1;
        this.data = subs;
    }

    @Override // hyperion.ValueFunction
    public final Object call(Object arg) {
        switch (this.kind) {
            case 0:
                // A non-Number argument throws ClassCastException, and a fractional one truncates:
                // 2.7 reads index 2.
                return ((ListEntry) this.data.get(((Number) arg).intValue())).value;
            default:
                // The get still runs, so an out-of-range index throws IndexOutOfBoundsException
                // even though the result is discarded.
                this.data.get(((Number) arg).intValue());
                return null;
        }
    }
}
