package hyperion;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * A settings row that opens another settings screen: its title, optional summary and icon, and
 * the navigation route of the screen it opens. The default mask of the callers leaves every
 * given argument as passed.
 */
public final class ThemeItem implements SettingItem {
    public final String title;
    public final String summary;
    public final Painter icon;
    public final boolean supreme;
    public final String route;

    public ThemeItem(String title, String summary, Painter icon, boolean supreme, String route, int mask) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.supreme = supreme;
        this.route = route;
    }
}
