package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of a SlidingWidgetView's slide: kind 0 (every slide) ends the swipe's settling, kind 1
 * (a closing slide) closes the sheet.
 */
public final class SheetAnimatorListener extends AnimatorListenerAdapter {
    public final SlidingWidgetView view;
    public final int kind;

    public SheetAnimatorListener(SlidingWidgetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                view.touchController.finishedScrolling();
                break;
            default:
                view.close();
                break;
        }
    }
}
