/*
 * Reports whether the calling thread runs the main looper.
 */
package hyperion;

import android.os.Looper;

/** Thread checks. */
public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
