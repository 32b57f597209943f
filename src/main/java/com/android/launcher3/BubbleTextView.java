package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import hyperion.ItemInfo;

/**
 * An app or shortcut icon with its label below, as shown on the workspace, in the dock, in
 * folders and in the drawer. Its tag is the item it shows; a tap launches it.
 */
public class BubbleTextView extends TextView {
    public int iconSize;
    public Drawable icon;
    public boolean iconVisible = true;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics()));
        setFocusable(true);
    }

    /** Shows the item's icon and title and keeps the item as the tag. */
    public void applyFromItemInfo(ItemInfo info) {
        Drawable drawable = null;
        if (info instanceof ItemInfoWithIcon && ((ItemInfoWithIcon) info).iconBitmap != null) {
            drawable = new BitmapDrawable(getResources(), ((ItemInfoWithIcon) info).iconBitmap);
        }
        setIcon(drawable);
        setText(info.title);
        if (info.contentDescription != null) {
            setContentDescription(info.contentDescription);
        }
        setTag(info);
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, iconSize, iconSize);
        }
        applyCompoundDrawables();
    }

    /** Shows or hides the icon (the label stays); animate is accepted for callers that fade. */
    public void setIconVisible(boolean visible, boolean animate) {
        iconVisible = visible;
        applyCompoundDrawables();
    }

    private void applyCompoundDrawables() {
        setCompoundDrawables(null, iconVisible ? icon : null, null, null);
    }
}
