package hyperion;

/** Insets kept in snapshot state (Compose's ValueInsets): dispatch stores the latest values. */
public final class ValueInsets {
    public final MutableValue value;

    public ValueInsets(InsetsTypes insets) {
        this.value = new MutableValue(insets);
    }

    public void dispatch(InsetsTypes insets) {
        value.setValue(insets);
    }
}
