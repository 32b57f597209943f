package hyperion;

/**
 * A preference row with a float value between 0 and 1 (the wallpaper dimmer's strength), stored
 * through pref once onValueChanged accepts it (TypedValueDispatcher 3).
 */
public final class FloatSetting extends BasePreference {
    public final ValueHolder pref;
    public final String title;
    // Every float is accepted.
    public final UnaryFunction onValueChanged = new SwitchMapper(28);

    public FloatSetting(ValueHolder pref, String title) {
        this.pref = pref;
        this.title = title;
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
