package hyperion;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * A switch preference for a boolean value. Mask bit 32 leaves enabled at its default (true), bit
 * 64 leaves visible at its default (true).
 */
public final class SwitchPrefItem extends BasePreference {
    public final ValueHolder pref;
    public final String title;
    public final String summary;
    public final boolean supreme;
    public final boolean enabled;
    public final boolean visible;
    public final Painter icon;
    // Every switch change is accepted (CheckLambda kind 0 answers true).
    public final UnaryFunction onValueChanged = new CheckLambda((kotlin.coroutines.CoroutineContext) null);

    public SwitchPrefItem(ValueHolder pref, String title, String summary, boolean supreme, boolean enabled, boolean visible, Painter icon, int mask) {
        this.pref = pref;
        this.title = title;
        this.summary = summary;
        this.supreme = supreme;
        this.enabled = (mask & 32) != 0 || enabled;
        this.visible = (mask & 64) != 0 || visible;
        this.icon = icon;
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
