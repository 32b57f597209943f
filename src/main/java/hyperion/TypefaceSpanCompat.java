package hyperion;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** A span that sets a typeface on its text (the platform's TypefaceSpan). */
public final class TypefaceSpanCompat extends TypefaceSpan {
    public final int kind;

    public TypefaceSpanCompat(int kind, Typeface typeface) {
        super(typeface);
        this.kind = kind;
    }
}
