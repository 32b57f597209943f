package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The root of the home activity's layout: draws under the system bars and passes their insets
 * on to the drag layer's children.
 */
public class LauncherRootView extends FrameLayout {
    public WindowInsets lastInsets;

    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        lastInsets = insets;
        return super.onApplyWindowInsets(insets);
    }

    /** Lays the children out again with the last insets, after the display rotation changed. */
    public void dispatchInsets() {
        if (lastInsets != null) {
            dispatchApplyWindowInsets(lastInsets);
        }
        requestLayout();
    }

    /** Called when the activity is about to be recreated; the old views stop taking input. */
    public void onLauncherRecreated() {
        setEnabled(false);
        setAlpha(0f);
    }
}
