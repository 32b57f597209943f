/*
 * Converts each FontSpec into a FontsContractCompat.FontInfo, keeping the array order, and has
 * TypefaceCompat build one Typeface from them in the requested style.
 */
package hyperion;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a Typeface from fetched font files (TypefaceCompat.createFromFontInfo). */
public final class TypefaceBuilder {
    public static final TypefaceBuilder INSTANCE = new TypefaceBuilder();

    /**
     * fonts must not be null, since its length sizes the info array.
     */
    public Typeface createFromFontInfo(Context context, FontSpec[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontSpec font = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(font.uri, font.ttcIndex, font.weight,
                    font.italic, font.flags);
        }
        // The null argument is the CancellationSignal, so this build cannot be cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
