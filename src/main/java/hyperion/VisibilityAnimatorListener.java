/*
 * Keeps a view's visibility in step with its alpha while an animation runs. The view is made
 * visible when the animation starts. After that, each frame and each refresh set it INVISIBLE (4)
 * once alpha falls below 0.01, or VISIBLE (0) once alpha rises above it.
 */
package hyperion;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends RefreshableListener implements ValueAnimator.AnimatorUpdateListener {
    public final View targetView;
    
    public VisibilityAnimatorListener(View view) {
        super();
        targetView = view;
    }
    
    // Hides a fully transparent view and shows it again once it becomes visible.
    public static void updateVisibility(View view) {
        // An alpha of exactly 0.01 matches neither test and leaves visibility unchanged; the
        // visibility checks avoid redundant setVisibility calls.
        if (view.getAlpha() < 0.01f && view.getVisibility() != 4) {
            view.setVisibility(4);
        } else if (view.getAlpha() > 0.01f && view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }
    
    @Override public final void refresh() {
        updateVisibility(targetView);
    }
    
    @Override public final void onAnimationStart(Animator animator) {
        // Forcing VISIBLE at the start lets a view hidden at alpha 0 be seen as it fades in;
        // updateVisibility would hide it again on the first frame if alpha were still below 0.01.
        targetView.setVisibility(0);
    }
    
    @Override public final void onAnimationUpdate(ValueAnimator animator) {
        updateVisibility(targetView);
    }
}
