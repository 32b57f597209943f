package hyperion;

/**
 * A colour preference: an int colour value picked in a dialog (the icon shape colour). Every
 * flag is taken as given.
 */
public final class ToggleItem extends BasePreference {
    public final ValueHolder pref;
    public final String title;
    public final boolean supreme;
    public final boolean enabled;
    public final boolean visible;
    // Every picked colour is accepted.
    public final UnaryFunction onValueChanged = new SwitchMapper(25);

    public ToggleItem(ValueHolder pref, String title, boolean supreme, boolean enabled, boolean visible, int mask) {
        this.pref = pref;
        this.title = title;
        this.supreme = supreme;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isSupreme() {
        return supreme;
    }
}
