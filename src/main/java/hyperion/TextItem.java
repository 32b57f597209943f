package hyperion;

/** A row of plain text on a settings screen. */
public final class TextItem implements SettingItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
