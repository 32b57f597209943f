/*
 * A paged hotseat container whose pages are CellLayout children. Scrolling forwards the scroll
 * position and page count to a companion HotseatView while the launcher's hover controller is
 * still running. Touches page the container only when the launcher's touch handler has not taken
 * them, there is more than one page, and the launcher is in overview, or in all apps with the app
 * predictor idle.
 */
package projekt.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.CellLayout;

import hyperion.BaseLauncher;
import hyperion.HotseatLongClickListener;
import hyperion.HotseatView;
import hyperion.LauncherState;
import hyperion.PagedContainer;

import projekt.launcher.appprediction.CustomAppPredictor;

public class HotseatPagedView extends PagedContainer {

    public final BaseLauncher hotseatController;
    public HotseatPagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Shared launcher object that supplies the hover controller, touch handler and state
        // checks used below.
        hotseatController = BaseLauncher.getInstance(context);
        setOnLongClickListener(new HotseatLongClickListener(this));
    }

    @Override
    public final View getPageAt(int index) {
        return (CellLayout) getChildAt(index);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (hotseatView != null) {
            if (!hotseatController.hoverController.isComplete()) {
                // Only acts while hovering is not complete, so the companion view stops following
                // scrolls once it finishes.
                getHotseatView().updateLayout(getChildCount(), 2);
                getHotseatView().onScrolled(getScrollX(), getPageWidth());
            }
        }
    }

    public final HotseatView getHotseatView() {
        // With no hotseat view, this returns a new, unattached HotseatView on each call instead of
        // null.
        return hotseatView == null ? new HotseatView(getContext()) : (HotseatView) hotseatView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A single page has nothing to scroll, so touches go unhandled.
        if (hotseatController.touchHandler.handleTouch(event)
                || getChildCount() <= 1) return false;

        // Example: in ALL_APPS with the predictor busy, false is returned and the pager does not
        // scroll.
        if (!hotseatController.isInState(LauncherState.OVERVIEW)) {
            if (!hotseatController.isInState(LauncherState.ALL_APPS)) {
                return false;
            } else if (CustomAppPredictor.isPredictorBusy()) {
                return false;
            }
        }

        return super.onTouchEvent(event);
    }
}
