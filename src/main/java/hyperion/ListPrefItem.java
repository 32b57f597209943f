package hyperion;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.Map;

/**
 * A list preference: a string value chosen from entries (stored value to OptionLabel). The
 * summary is a format for the chosen label ("%s"). Mask bit 32 leaves enabled at its default
 * (true), bit 64 leaves visible at its default (true).
 */
public final class ListPrefItem extends BasePreference {
    public final ValueHolder pref;
    public final String title;
    public final String summary;
    public final boolean supreme;
    public final boolean enabled;
    public final boolean visible;
    public final Painter icon;
    public final Map entries;
    // Says whether a chosen value is stored; by default every one is.
    public final ValueFunction onValueChanged;

    public ListPrefItem(ValueHolder pref, String title, String summary, boolean supreme, boolean enabled, boolean visible, Painter icon, Map entries, int mask) {
        this(pref, title, summary, supreme, enabled, visible, icon, entries, mask, new SwitchMapper(26));
    }

    public ListPrefItem(ValueHolder pref, String title, String summary, boolean supreme, boolean enabled, boolean visible, Painter icon, Map entries, int mask,
            ValueFunction onValueChanged) {
        this.pref = pref;
        this.title = title;
        this.summary = summary;
        this.supreme = supreme;
        this.enabled = (mask & 32) != 0 || enabled;
        this.visible = (mask & 64) != 0 || visible;
        this.icon = icon;
        this.entries = entries;
        this.onValueChanged = onValueChanged;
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
