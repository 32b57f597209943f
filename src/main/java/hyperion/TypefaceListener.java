package hyperion;

import android.graphics.Typeface;

/** A LoadCallback whose implementors take the loaded typeface as onTypefaceLoaded. */
public interface TypefaceListener extends LoadCallback {
    void onTypefaceLoaded(Typeface typeface);

    @Override
    default void onFontLoaded(Typeface typeface) {
        onTypefaceLoaded(typeface);
    }
}
