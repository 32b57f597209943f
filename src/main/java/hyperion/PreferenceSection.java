package hyperion;

import java.util.List;

/** A titled group of preference rows on a settings screen. */
public final class PreferenceSection implements SettingItem {
    public final String title;
    public final List items;

    public PreferenceSection(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
