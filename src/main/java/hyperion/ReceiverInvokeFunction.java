/*
 * Function reference that casts its argument to `EventPayload`, hands it to the bound receiver's
 * `handle`, and returns the unit value.
 */
package hyperion;

public final class ReceiverInvokeFunction extends FunctionReferenceBase implements ValueFunction {
    @Override // hyperion.ValueFunction
    public final Object invoke(Object obj) {
        EventPayload eventPayload = (EventPayload) obj;
        ((EventSink) this.receiver).handle(eventPayload);
        return UnitValue.INSTANCE;
    }

    public ReceiverInvokeFunction(int i, int i2, Class cls, Object obj, String str, String str2) {
        // All arguments go unchanged to the base, which supplies the `receiver` used in `invoke`.
        super(i, i2, cls, obj, str, str2);
    }
}
