/*
 * Runs one of two actions on a host, chosen by the type code given at construction, and always
 * returns the unit value.
 */
package hyperion;

public final class DeferredAction implements Task {
    public final int type;
    public final Host2 host;

    public DeferredAction(Host2 host2, int i) {
        this.type = i;
        this.host = host2;
    }

    @Override // hyperion.Task
    public final Object resolve() {
        int i = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        Host2 host2 = this.host;
        switch (i) {
            // Type 0 resets the host with null, and any other type delivers the unit value to it.
            case 0:
                CollectionsCompat.reset(host2, null);
                return unitValue;
            default:
                host2.deliver(unitValue);
                return unitValue;
        }
    }
}
