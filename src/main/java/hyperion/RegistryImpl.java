package hyperion;

/**
 * A string-set setting backed by a preference: currentItems is the stored value that the setting
 * screen writes when the user changes the selection.
 */
public class RegistryImpl {
    public final ValueHolder currentItems;
    // Every selection is accepted (TypedValueDispatcher stores it).
    public final UnaryFunction onValueChanged = new SwitchMapper(27);

    public RegistryImpl(ValueHolder currentItems) {
        this.currentItems = currentItems;
    }
}
