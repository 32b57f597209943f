package hyperion;

import android.view.View;

import com.android.launcher3.BubbleTextView;

/**
 * Set by CoroutineLauncher.applyIconStyle on a styled icon: when the icon is attached to a window
 * again (moved to another page, dock or folder, or recycled) its size, label and colour are
 * applied anew for where it now is. It runs once; the new styling sets the next one.
 */
public final class IconStyleAttachListener implements View.OnAttachStateChangeListener {
    /** The icon was in a folder when it was styled. */
    public final boolean inFolder;
    /** The label colour is applied too. */
    public final boolean applyColor;
    public final BubbleTextView icon;

    public IconStyleAttachListener(boolean inFolder, boolean applyColor, BubbleTextView icon) {
        this.inFolder = inFolder;
        this.applyColor = applyColor;
        this.icon = icon;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        CoroutineLauncher.applyIconStyle(view, applyColor);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
