package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.allapps.AllAppsRecyclerView;

import hyperion.BaseLauncher;

/**
 * The drawer list's fast-scroll bar at its edge: a thumb on a track. A finger on it scrolls the
 * shown list to the section at that height and shows the section's letter in the popup beside it;
 * lifting it hides the letter. thumbDetached is whether the thumb is detached from the list's
 * scroll position (it follows the finger after the user dragged it); a new search result attaches
 * it again.
 */
public class RecyclerViewFastScroller extends View {
    public boolean thumbDetached;
    /** Shows the section's letter while the finger is down. */
    public TextView popupView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float thumbY;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AllAppsRecyclerView list() {
        return BaseLauncher.fromContext(getContext()).appsView.getActiveRecyclerView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AllAppsRecyclerView list = list();
        if (list == null || list.fastScrollHelper == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the drawer's swipe down does not take the scroller's drag
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                thumbY = Math.max(0, Math.min(getHeight(), ev.getY()));
                thumbDetached = true;
                String section = list.scrollToPositionAtProgress(getHeight() == 0 ? 0 : thumbY / getHeight());
                popupView.setText(section);
                popupView.setVisibility(section.isEmpty() ? GONE : VISIBLE);
                popupView.setTranslationY(Math.max(0, thumbY - popupView.getHeight() / 2f));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                list.fastScrollHelper.onFastScrollCompleted();
                popupView.setVisibility(GONE);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AllAppsRecyclerView list = list();
        if (list == null) {
            return;
        }
        int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        float y = thumbDetached ? thumbY
                : range <= 0 ? 0 : getHeight() * (float) list.computeVerticalScrollOffset() / range;
        float density = getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f;
        paint.setColor(0x40FFFFFF);
        canvas.drawRect(x - density, 0, x + density, getHeight(), paint);
        paint.setColor(0xFFFFFFFF);
        float thumb = 24 * density;
        y = Math.min(getHeight() - thumb, Math.max(0, y - thumb / 2));
        canvas.drawRect(x - 2 * density, y, x + 2 * density, y + thumb, paint);
    }
}
