package hyperion;

import java.util.Map;

/**
 * A string-set setting backed by a preference: currentItems is the stored value that the setting
 * screen writes when the user changes the selection; its row shows the title over the entries
 * (each value with its label), a tap adds or removes one.
 */
public class RegistryImpl extends BasePreference {
    public final ValueHolder currentItems;
    public final String title;
    public final Map entries;
    // Every selection is accepted (TypedValueDispatcher stores it).
    public final UnaryFunction onValueChanged = new SwitchMapper(27);

    public RegistryImpl(ValueHolder currentItems, String title, Map entries) {
        this.currentItems = currentItems;
        this.title = title;
        this.entries = entries;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isSupreme() {
        return false;
    }
}
