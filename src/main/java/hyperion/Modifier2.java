package hyperion;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A back-press dispatcher as its owner sees it, forwarding to androidx.activity's
 * OnBackPressedDispatcher: handleBackPress runs the enabled callbacks or else the fallback; on API
 * 33 and later register hands the platform's OnBackInvokedDispatcher (backDispatcher) over.
 */
public final class Modifier2 {
    public final OnBackPressedDispatcher dispatcher;
    public OnBackInvokedDispatcher backDispatcher;
    /** The platform callback that the real dispatcher registers on backDispatcher. */
    public Object callback;

    public Modifier2(Runnable fallback) {
        this.dispatcher = new OnBackPressedDispatcher(fallback);
    }

    public void handleBackPress() {
        dispatcher.onBackPressed();
    }

    public void register(Object callback) {
        dispatcher.setOnBackInvokedDispatcher(backDispatcher);
    }
}
