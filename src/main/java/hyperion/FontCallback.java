package hyperion;

import android.graphics.Typeface;

/**
 * Publishes a loaded font into a produceState scope. kind is the font it was asked for: 0 the
 * primary, 1 the secondary, 2 the smartspace font.
 */
public final class FontCallback implements LoadCallback {
    public final MutableLiveData state;
    public final int kind;

    public FontCallback(MutableLiveData state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        state.setValue(typeface);
    }
}
