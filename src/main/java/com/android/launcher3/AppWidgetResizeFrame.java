package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Launcher3's widget resize frame: the frame with handles drawn around a widget being resized.
 * sVw9fTFjKM23wXqYBItFkC2vn (snapToWidget, posted by DispatchTask3 kind 2) puts the frame back onto
 * the widget's bounds, moving there smoothly when animate is set.
 */
public class AppWidgetResizeFrame extends FrameLayout {
    /** Scratch bounds of the widget. */
    public static final Rect jyKJpYD69omPPCEDJBMZld0N2 = new Rect();

    public final View widgetView;

    public AppWidgetResizeFrame(Context context, View widgetView) {
        super(context);
        this.widgetView = widgetView;
    }

    public void sVw9fTFjKM23wXqYBItFkC2vn(boolean animate) {
        Rect bounds = jyKJpYD69omPPCEDJBMZld0N2;
        widgetView.getHitRect(bounds);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = bounds.width();
        lp.height = bounds.height();
        setLayoutParams(lp);
        if (animate) {
            animate().x(bounds.left).y(bounds.top).setDuration(150L).start();
        } else {
            setX(bounds.left);
            setY(bounds.top);
        }
    }
}
