/*
 * Acts as a two-argument callback that stores the values it was built with and reads an argument
 * object and integer flags on each call. When the argument's check passes, it wraps a new
 * InvokeTask built from every stored value except the dispatcher and posts it to the dispatcher
 * along with the argument. Otherwise it resets the argument. Both branches return the same shared
 * ComposeDefaults instance, so the return value does not show which path ran.
 */
package hyperion;

public final class CellInvoker implements hyperion.BinaryFunction {
    /**
     * Receives the posted task; it is the only stored value not handed on to InvokeTask.
     */
    public final hyperion.CellDispatcher dispatcher;
    public final hyperion.CacheHolder scope;
    public final hyperion.Cursor2 context;
    public final int firstIndex;
    public final int lastIndex;
    public final hyperion.CellListener listener;
    public final hyperion.ExecutionContext mode;
    public final hyperion.Options source;
    public final hyperion.Scheduler startBound;
    public final hyperion.Scheduler endBound;
    public final hyperion.Scheduler minBound;
    public final hyperion.Scheduler maxBound;
    public final hyperion.CellLayout layout;
    public final hyperion.SelectionState renderer;
    public final boolean enabled;
    public final hyperion.ValueFunction delegate;
    public final hyperion.HostEffect handler;
    public final hyperion.DisplayOptions pool;

    public CellInvoker(hyperion.CellDispatcher dispatcher, hyperion.CacheHolder scope, hyperion.Cursor2 context, int firstIndex, int lastIndex, hyperion.CellListener listener, hyperion.ExecutionContext mode, hyperion.Options source, hyperion.Scheduler startBound, hyperion.Scheduler endBound, hyperion.Scheduler minBound, hyperion.Scheduler maxBound, hyperion.CellLayout layout, hyperion.SelectionState renderer, boolean enabled, hyperion.ValueFunction delegate, hyperion.HostEffect handler, hyperion.DisplayOptions pool) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.context = context;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.listener = listener;
        this.mode = mode;
        this.source = source;
        this.startBound = startBound;
        this.endBound = endBound;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.layout = layout;
        this.renderer = renderer;
        this.enabled = enabled;
        this.delegate = delegate;
        this.handler = handler;
        this.pool = pool;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg, java.lang.Object flags) {
        hyperion.Argument argument = (hyperion.Argument) arg;
        int intValue = ((java.lang.Number) flags).intValue();
        // the packed flags decide whether the content runs or is skipped
        if (argument.check(intValue & 1, (intValue & 3) != 2)) {
            // Bit 0 goes to check as an int. The boolean is false only when the low two bits equal
            // 2: flags 3 gives (1, true), flags 2 gives (0, false) and flags 0 gives (0, true).
            this.dispatcher.post(hyperion.EmptyStackTrace.wrap(-44346382, new hyperion.InvokeTask(this.scope, this.context, this.firstIndex, this.lastIndex, this.listener, this.mode, this.source, this.startBound, this.endBound, this.minBound, this.maxBound, this.layout, this.renderer, this.enabled, this.delegate, this.handler, this.pool), argument), argument, 6);
        } else {
            // A failed check posts nothing and only resets the argument.
            argument.reset();
        }
        return hyperion.ComposeDefaults.INSTANCE;
    }
}
