package hyperion;

import java.util.HashMap;

/**
 * A parsed animation composition: its images by id (IconEntry) and its fonts by name (FontEntry),
 * which the loaders fill in from assets.
 */
public final class ShapeOptions {
    public final HashMap images = new HashMap();
    public final HashMap fonts = new HashMap();

    public HashMap getEntries() {
        return images;
    }
}
