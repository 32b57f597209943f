/*
 * Font request callback that stores the typeface in ColorUtil.smartspaceTypeface before forwarding
 * it.
 */
package hyperion;

import android.graphics.Typeface;

public final class FontLoadCallback  extends PrefsProvider {
    public final LoadCallback callback;

    public FontLoadCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        // On failure the reason is ignored, and a normal-style sans-serif typeface is stored and
        // forwarded instead.
        Typeface sysFallback = Typeface.create(Typeface.SANS_SERIF, 0);
        ColorUtil.smartspaceTypeface = sysFallback;
        callback.onFontLoaded(sysFallback);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        ColorUtil.smartspaceTypeface = typeface;
        callback.onFontLoaded(typeface);
    }
}
