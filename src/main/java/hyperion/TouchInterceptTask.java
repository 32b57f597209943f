/*
 * Runs one of two touch actions on a TouchOwner's view, chosen by kind. Kind 0 asks the view's
 * parent, if there is one, to stop intercepting touches. Any other kind acts on a long press. It
 * cancels the owner's pending work. Then, if the view is enabled, not long-clickable and the owner
 * allows a drag, it blocks parent interception, ends the view's touch sequence and sets
 * longClickTriggered.
 */
package hyperion;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptTask implements Runnable {
    public final int kind;
    public final TouchOwner owner;

    public TouchInterceptTask(TouchOwner touchOwner, int i) {
        this.kind = i;
        this.owner = touchOwner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TouchOwner touchOwner = this.owner;
        switch(i) {
            case 0:
                ViewParent parent = touchOwner.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                touchOwner.cancelPending();
                View touchOwnerView = touchOwner.view;
                if (touchOwnerView.isEnabled() && !touchOwnerView.isLongClickable() && touchOwner.canStartDrag()) {
                    touchOwnerView.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();

                    // 发送取消事件，结束视图自身的触摸处理
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    touchOwnerView.onTouchEvent(event);
                    event.recycle();
                    touchOwner.longClickTriggered = true;
                    return;
                }
                return;
        }
    }
}
