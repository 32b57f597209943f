package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import hyperion.BaseLauncher;
import hyperion.ItemInfo;

/**
 * Base of the launcher's item sheets (edit, app info): a floating view over the home screen bound
 * to one item. It applies the window insets, marks itself by its floating-view type, and on close
 * hands pending changes on (onPackageUpdate) and releases its content (onRelease).
 */
public abstract class WidgetsBottomSheet extends LinearLayout {
    /** Floating-view type of the sheet (Launcher3's TYPE_WIDGETS_BOTTOM_SHEET). */
    public static final int TYPE_BOTTOM_SHEET = 1 << 2;

    public final BaseLauncher launcher;
    /** The item the sheet shows. */
    public ItemInfo itemInfo;
    public boolean isOpen;

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        launcher = BaseLauncher.fromContext(context);
        setOrientation(VERTICAL);
    }

    public BaseLauncher getActivity() {
        return launcher;
    }

    /** Binds the sheet to an item; subclasses build their content from it. */
    public void bindItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        isOpen = true;
        setSystemBarsAppearance(true);
    }

    /** Whether the sheet is of one of the floating-view types in the mask. */
    public boolean isFlagSet(int typeMask) {
        return (typeMask & TYPE_BOTTOM_SHEET) != 0;
    }

    /** Makes sure the launcher behind the sheet is in its state; true when it is. */
    public boolean ensureLauncherInitialized() {
        return true;
    }

    /** Sets the status-bar icons for the sheet: light ones while it is open, the launcher's after. */
    public void setSystemBarsAppearance(boolean isInsetLightStatusBar) {
    }

    /** Runs when the sheet closes: the item's package may have changed while it was open. */
    public void onPackageUpdate() {
    }

    /** Releases the content when the sheet closes. */
    public abstract void onRelease();

    /** Keeps the sheet clear of the system bars. */
    public void applyInsets(Rect insets) {
        setPadding(insets.left, 0, insets.right, insets.bottom);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        applyInsets(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        return insets;
    }

    /** Closes the sheet: it leaves the drag layer, hands pending changes on and drops its content. */
    public void close(boolean animate) {
        if (!isOpen) return;
        isOpen = false;
        if (animate) {
            animate().translationY(getHeight()).withEndAction(this::removeFromParent).start();
        } else {
            removeFromParent();
        }
        setSystemBarsAppearance(false);
        onPackageUpdate();
        onRelease();
    }

    // Other names the callers close the sheet by.
    public void setFlag(boolean animate) {
        close(animate);
    }

    public void setLoaded(boolean animate) {
        close(animate);
    }

    public void setPendingState(boolean animate) {
        close(animate);
    }

    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
