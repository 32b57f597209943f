package hyperion;

import android.graphics.Typeface;

/**
 * One font of an animation composition (ShapeOptions.fonts): the asset file name, the style name
 * ("Bold", "Italic" ...) and the typeface FontLoader (label 1) loads for it from the assets.
 */
public final class FontEntry {
    public String fileName;
    public String styleName;
    public Typeface typeface;
}
