package hyperion;

import android.graphics.Typeface;

/** A typeface to draw text with. */
public final class TypefaceSpec {
    public final Typeface typeface;

    public TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
    }
}
