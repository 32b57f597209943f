package hyperion;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** AndroidX ViewCompat's per-view cache (its view property animators, by view), which the action mode's listeners read to have it initialised. */
public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }

    /** Sets view's accessibility delegate (ViewCompat.setAccessibilityDelegate). */
    public static void attachListener(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
