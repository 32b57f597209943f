package hyperion;

import java.util.WeakHashMap;

/** AndroidX ViewCompat's per-view cache (its view property animators, by view), which the action mode's listeners read to have it initialised. */
public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }
}
