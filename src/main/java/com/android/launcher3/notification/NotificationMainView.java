/*
 * Shows one notification as an icon beside a title and text, and turns a sideways drag into a
 * swipe that follows the finger. onInterceptTouchEvent records where the press began and takes the
 * gesture once the finger moves sideways past the touch slop. onTouchEvent then moves the view
 * and, on release, animates it off the side or back to rest, handing NotificationDismissTask the
 * outcome. dismissHandler holds the swipe's progress and downX its start point, both shared by the
 * two touch methods.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyperion.NotificationDismissTask;
import hyperion.NotificationInfo;

/**
 * One notification in an icon's popup: its icon, title and text. A tap opens it (its content
 * intent); a sideways swipe past a third of the width slides it out and dismisses it
 * (NotificationDismissTask), a shorter one slides it back.
 */
public class NotificationMainView extends LinearLayout {
    /** The swipe's state: SCROLLING while the finger moves the view, IDLE once it settled. */
    public static final class SwipeState {
        public static final int SCROLLING = 0;
        public static final int IDLE = 1;
        public int state = IDLE;

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Once a swipe has begun, SCROLLING here keeps later moves following the finger even if it
     * drifts back within the slop.
     */
    public final SwipeState dismissHandler = new SwipeState();
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView textView;
    public NotificationInfo notificationInfo;
    private final int touchSlop;
    /**
     * Raw screen x of the last press; raw coordinates keep dx stable while the view itself is
     * translated under the finger.
     */
    private float downX;

    public NotificationMainView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        setPadding(pad, pad / 2, pad, pad / 2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(pad * 2, pad * 2));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPaddingRelative(pad, 0, 0, 0);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF202124);
        textView = new TextView(context);
        textView.setTextColor(0xFF5F6368);
        texts.addView(titleView);
        texts.addView(textView);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void applyNotificationInfo(NotificationInfo info) {
        notificationInfo = info;
        titleView.setText(info.title);
        textView.setText(info.text);
        iconView.setImageDrawable(info.loadIcon(getContext(), 0xFFFFFFFF));
        setOnClickListener(info);
        // Clears any offset left by an earlier swipe, so a reused view starts at rest.
        setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
        }
        // Example: with an 8px slop, a press at raw x 100 moved to 110 gives 10 > 8, so the move
        // is taken from the children and the rest of the gesture comes to onTouchEvent.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getRawX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A notification that can't be dismissed keeps the default behaviour, so only taps and
        // presses apply.
        if (notificationInfo == null || !notificationInfo.dismissible) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getRawX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dismissHandler.state == SwipeState.SCROLLING || Math.abs(dx) > touchSlop) {
                    dismissHandler.setState(SwipeState.SCROLLING);
                    // Drops the pending long press and the pressed look so the swipe isn't also
                    // taken as a tap.
                    cancelLongPress();
                    setPressed(false);
                    setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dismissHandler.state == SwipeState.SCROLLING) {
                    // Example: on a 300px-wide view, a release at translation 120 passes 100 and
                    // the view slides to 300 (or -300 from -120); at 80 it slides back to 0. The
                    // end action gets this view and the flag either way.
                    boolean dismiss = Math.abs(getTranslationX()) > getWidth() / 3f;
                    animate().translationX(dismiss ? Math.signum(getTranslationX()) * getWidth() : 0)
                            .withEndAction(new NotificationDismissTask(this, dismiss)).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
