/*
 * Sets a shared holder to TRUE or FALSE when invoked, based on the branch number given at
 * construction, and always returns the unit value.
 */
package hyperion;

public final class BooleanSetterTask implements Task {
    public final int branch;
    public final ValueHolder holder;

    public BooleanSetterTask(ValueHolder holder, int i) {
        this.branch = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder valueHolder = this.holder;
        // Only branch 0 stores TRUE; any other value, such as 1 or -3, stores FALSE.
        if (i == 0) {
            valueHolder.set(Boolean.TRUE);
            return unitValue;
        }
        valueHolder.set(Boolean.FALSE);
        return unitValue;
    }
}
