/*
 * Lays out its children as full-size pages in a horizontal row and moves between them by changing
 * its own scroll X. onInterceptTouchEvent decides when a horizontal drag belongs to the container.
 * onTouchEvent then follows the finger, and on release picks the previous, same or next page from
 * the fling speed or drag distance and passes it to snapToPage. snapToPage starts the Scroller,
 * and computeScroll, run on each redraw, applies its positions until it finishes. currentPage,
 * scrolling and the motion fields are shared by both touch paths.
 */
package hyperion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Launcher3's PagedView: pages side by side, one container wide each, swiped horizontally and
 * snapped to a page; hotseatView, when set, is the page indicator that follows the scroll.
 */
public class PagedContainer extends ViewGroup {
    public View hotseatView;
    public int currentPage;
    /**
     * True while a horizontal drag, or a snap still running at touch-down, belongs to this
     * container; it is reset on up and cancel.
     */
    public boolean scrolling;
    /**
     * X where the gesture started; the slop and half-page checks measure drag distance from it.
     */
    public float downMotionX;
    /**
     * X of the last handled event; each move scrolls by the difference from it.
     */
    public float lastMotionX;
    /**
     * Created on the first touch event and recycled on up or cancel, so it is null between
     * gestures.
     */
    public VelocityTracker velocityTracker;
    public final Scroller scroller;
    public final int touchSlop;
    public final int minFlingVelocity;

    public PagedContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The paging touch slop: how far, in pixels, a finger must move before it counts as a
        // drag.
        touchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public int getPageWidth() {
        return getMeasuredWidth();
    }

    public void snapToPage(int page) {
        // Kept within the pages: with 3 pages, 5 becomes 2 and -1 becomes 0; with no pages, min
        // gives -1 and max lifts it to 0.
        page = Math.max(0, Math.min(page, getChildCount() - 1));
        currentPage = page;
        // Animates from the current scroll to the page's left edge over 300 ms; for example, page
        // 2 of 1000-px pages from scroll 1400 moves by +600.
        scroller.startScroll(getScrollX(), 0, page * getPageWidth() - getScrollX(), 0, 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs as part of drawing; while the Scroller is still moving, its position is applied and
        // another frame is requested, so the snap keeps going with no other trigger.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Each page is measured at exactly the container's size, whatever the spec modes.
        for (int i = 0, n = getChildCount(); i < n; i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            getPageAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        // When the size changes and no snap is running, the view jumps back to the current page's
        // left edge so the new width does not leave that page half shown.
        if (changed && scroller.isFinished()) {
            scrollTo(currentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMotionX = lastMotionX = ev.getX();
                // A touch that lands during a snap is claimed at once, so the page can be caught
                // mid-animation.
                scrolling = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // A single page can't be swiped. lastMotionX moves here so that the first scroll
                // in onTouchEvent starts from where the drag was recognised, not from the down
                // point.
                if (getChildCount() > 1 && Math.abs(ev.getX() - downMotionX) > touchSlop) {
                    scrolling = true;
                    lastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                break;
        }
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any snap so the finger takes over from the current scroll position.
                scroller.abortAnimation();
                downMotionX = lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(ev.getX() - downMotionX) > touchSlop) {
                    scrolling = true;
                }
                if (scrolling) {
                    int max = Math.max(0, (getChildCount() - 1) * getPageWidth());
                    // Moving the finger left raises scroll X by the same amount; with 3 pages 1000
                    // px wide the result is kept within 0..2000.
                    int x = (int) (getScrollX() + lastMotionX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                }
                lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    // Pixels per second; positive when the finger moves right.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int page = currentPage;
                    // A fast rightward fling (above four times the system minimum) or a rightward
                    // drag of over half a page goes back one page. For example, on 1000-px pages,
                    // down at 200 and up at 800 gives 600 > 500, so page - 1; snapToPage clamps it
                    // if that leaves the range.
                    if (velocity > minFlingVelocity * 4 || ev.getX() - downMotionX > getPageWidth() / 2f) {
                        page--;
                    } else if (velocity < -minFlingVelocity * 4 || downMotionX - ev.getX() > getPageWidth() / 2f) {
                        page++;
                    }
                    snapToPage(page);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        // Consumes every event so the whole gesture keeps arriving here.
        return true;
    }
}
