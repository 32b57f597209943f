package hyperion;

/** A settings row that takes a name typed into its box (text holds what is typed); its title labels the box. */
public final class NameField extends BasePreference {
    public final String title;
    public final MutableValue text;

    public NameField(String title, MutableValue text) {
        this.title = title;
        this.text = text;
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
