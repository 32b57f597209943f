/*
 * Receives hover and touch motion events, and each handler returns a boolean result.
 */
package hyperion;

import android.view.MotionEvent;

public interface TouchHoverListener {
   boolean onHoverEvent(MotionEvent event);

   boolean onTouchEvent(MotionEvent event);
}
