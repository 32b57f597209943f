/*
 * Turns raw orientation events, which arrive for small tilts as well as real turns, into one
 * callback per change of the display's rotation, comparing each event's rotation with the last one
 * seen.
 */
package hyperion;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * Watches the device orientation and runs its callback when the display rotation has changed.
 */
public class OrientationWatcher extends OrientationEventListener {
    public final Runnable callback;
    public final WindowManager windowManager;
    public int lastRotation;

    public OrientationWatcher(Context context, Runnable callback) {
        super(context);
        this.callback = callback;
        this.windowManager = context.getSystemService(WindowManager.class);
        // Starting from the current rotation means the first event calls back only if the display
        // has really turned.
        this.lastRotation = windowManager.getDefaultDisplay().getRotation();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation != lastRotation) {
            lastRotation = rotation;
            callback.run();
        }
    }
}
