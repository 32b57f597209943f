/*
 * Static pass-throughs that give code in other packages an ActionBarOverlayLayout's
 * package-private hide-offset halting, top container, top animator listener and current top
 * animator slot; each method only forwards to the layout and keeps no state.
 */
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

/**
 * Reaches appcompat's package-private ActionBarOverlayLayout members that hyperion's
 * ActionBarSlideTask (the layout's show/hide runnables) works with.
 */
public final class ActionBarOverlayAccess {
    private ActionBarOverlayAccess() {
    }

    public static void haltActionBarHideOffsetAnimations(ActionBarOverlayLayout layout) {
        layout.haltActionBarHideOffsetAnimations();
    }

    public static ActionBarContainer actionBarTop(ActionBarOverlayLayout layout) {
        return layout.mActionBarTop;
    }

    public static AnimatorListenerAdapter topAnimatorListener(ActionBarOverlayLayout layout) {
        return layout.mTopAnimatorListener;
    }

    /**
     * The stored animator is the one the layout's halt call cancels.
     */
    public static void setCurrentActionBarTopAnimator(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }
}
