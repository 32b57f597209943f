/*
 * Holds one fixed boolean and returns it boxed from getValue.
 */
package hyperion;

public final class BooleanValue implements SlotKey {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
