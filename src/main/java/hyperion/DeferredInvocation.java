/*
 * Captures a modifier, two long values, a composable lambda, a follow-on function and a measure
 * policy so that they can be handed on later through the two-argument invoke. The constructor used
 * fixes kind. The first constructor gives kind 0, which forwards the captured values to
 * InvocationHelper.invokeBound. The second gives kind 1, which forwards them to invokeUnbound with
 * mode as a leading argument. All fields are final and set once, so one instance can be invoked
 * repeatedly with the same captured values.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public final class DeferredInvocation implements BinaryFunction {
    /**
     * Set to 0 or 1 by the constructor and used only to pick which InvocationHelper entry point
     * invoke calls.
     */
    public final int kind;
    public final Modifier target;
    public final long lowValue;
    public final long highValue;
    public final ComposableLambda owner;
    public final BinaryFunction next;
    public final MeasurePolicy options;
    public final int mode;
    public DeferredInvocation(Modifier $receiver, long lowValue, long highValue, ComposableLambda owner, BinaryFunction next, MeasurePolicy options, int mode) {
        this.kind = 0;
        this.target = $receiver;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.owner = owner;
        this.next = next;
        this.options = options;
        this.mode = mode;
    }
    public DeferredInvocation(int mode, Modifier $receiver, long lowValue, long highValue, ComposableLambda owner, BinaryFunction next, MeasurePolicy options, int extra) {
        this.kind = 1;
        this.mode = mode;
        this.target = $receiver;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.owner = owner;
        this.next = next;
        this.options = options;
    }
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch(this.kind) {
            // Any kind other than 0 takes the unbound path.
            case 0: return this.invoke0((Argument)arg0, (Integer)arg1);
            default: return this.invoke1((Argument)arg0, (Integer)arg1);
        }
    }
    private UnitValue invoke0(Argument arg, int extra) {
        // Setting bit 0 before deriving flags turns an even mode such as 4 into 5 and leaves an
        // odd mode such as 5 as it is.
        int flags = Numbers.flagsFor(this.mode | 1);
        Modifier $receiver = this.target;
        long lowValue = this.lowValue;
        long highValue = this.highValue;
        ComposableLambda owner = this.owner;
        BinaryFunction next = this.next;
        MeasurePolicy options = this.options;
        InvocationHelper.invokeBound($receiver, lowValue, highValue, owner, next, options, arg, flags);
        return UnitValue.INSTANCE;
    }
    private UnitValue invoke1(Argument arg, int extra) {
        // Kind 1 derives its flags from a fixed constant rather than from mode, and passes mode to
        // invokeUnbound directly instead.
        int flags = Numbers.flagsFor(1572865);
        int mode = this.mode;
        Modifier $receiver = this.target;
        long lowValue = this.lowValue;
        long highValue = this.highValue;
        ComposableLambda owner = this.owner;
        BinaryFunction next = this.next;
        MeasurePolicy options = this.options;
        InvocationHelper.invokeUnbound(mode, $receiver, lowValue, highValue, owner, next, options, arg, flags);
        return UnitValue.INSTANCE;
    }
}
