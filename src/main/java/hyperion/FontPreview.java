package hyperion;

import android.graphics.Typeface;

/** A row of the typography page that shows its title in a font (the fonts in use, LoadAppsCoroutine). */
public final class FontPreview extends BasePreference {
    public final String title;
    public final Typeface typeface;

    public FontPreview(String title, Typeface typeface) {
        this.title = title;
        this.typeface = typeface;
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
