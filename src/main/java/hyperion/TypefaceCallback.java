package hyperion;

import android.graphics.Typeface;

/** Receives the launcher's label typeface once it is loaded or changed. */
public interface TypefaceCallback extends LoadCallback {
    void setTypeface(Typeface typeface);

    @Override
    default void onFontLoaded(Typeface typeface) {
        setTypeface(typeface);
    }
}
