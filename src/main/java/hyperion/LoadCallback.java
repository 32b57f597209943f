package hyperion;

import android.graphics.Typeface;

/** Receives the typeface that a font load produced (or its fallback). */
public interface LoadCallback {
    void onFontLoaded(Typeface typeface);
}
