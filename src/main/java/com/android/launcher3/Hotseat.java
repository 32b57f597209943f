package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The dock at the bottom of the home screen: one row of cells shared by all pages. */
public class Hotseat extends FrameLayout {
    public CellLayout content;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(projekt.launcher.R.id.layout);
        if (content == null) {
            content = new CellLayout(getContext());
            addView(content);
        }
        content.mContainerId = -101;
        content.setGridSize(5, 1);
    }

    public CellLayout getLayout() {
        return content;
    }
}
