package hyperion;

import android.graphics.Typeface;

/** A font family of a text span: the typeface its fonts are made from (null for the default). */
public final class FontFamilyRef {
    public final Typeface typeface;

    public FontFamilyRef(Typeface typeface) {
        this.typeface = typeface;
    }
}
