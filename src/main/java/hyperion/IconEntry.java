package hyperion;

import android.graphics.Bitmap;

/**
 * An image of an animation composition: its file name (or data URL), its size in the animation
 * (config wide, scale high) and the bitmap once loaded.
 */
public final class IconEntry {
    public final String name;
    public final int config;
    public final int scale;
    public Bitmap bitmap;

    public IconEntry(String name, int config, int scale) {
        this.name = name;
        this.config = config;
        this.scale = scale;
    }
}
