package com.android.launcher3.shortcuts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of an icon's popup: a deep shortcut of the app, or one of the launcher's system
 * shortcuts (app info, edit ...): its icon and label; a tap runs it.
 */
public class DeepShortcutView extends LinearLayout {
    public final ImageView iconView;
    public final TextView labelView;

    public DeepShortcutView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, dp(8), pad, dp(8));
        setMinimumHeight(dp(48));
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(dp(24), dp(24)));
        labelView = new TextView(context);
        labelView.setTextColor(0xFF202124);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setSingleLine(true);
        labelView.setPaddingRelative(pad, 0, 0, 0);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the row's icon and label; a tap runs the listener. */
    public void apply(Drawable icon, CharSequence label, OnClickListener listener) {
        iconView.setImageDrawable(icon);
        labelView.setText(label);
        setContentDescription(label);
        setOnClickListener(listener);
    }

    public void setIconVisibility(int visibility) {
        iconView.setVisibility(visibility);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
