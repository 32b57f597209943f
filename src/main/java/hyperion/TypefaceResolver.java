package hyperion;

import android.graphics.Typeface;

/** Resolves a font family, weight and style to a typeface (Typeface.create; synthesis is the platform's). */
public final class TypefaceResolver {
    public TypefaceResult resolve(FontFamilyRef family, FontWeightValue weight, int style, int synthesis) {
        Typeface base = family == null ? null : family.typeface;
        return new TypefaceResult(Typeface.create(base, weight.weight, style == 1));
    }
}
