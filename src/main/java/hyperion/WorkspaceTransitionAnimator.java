/*
 * Animates the launcher's workspace or hotseat when app drawer visibility changes, through a
 * single AnimatorSet kept in a field. It returns early when there is no app state or launcher. Any
 * running set is ended before a new one replaces it. Which view moves, and whether it translates
 * or scales, depends on isOnWorkspace, the flags and whether the current state is WORKSPACE. Every
 * path ends with an alpha animator on the chosen view, and all animators then play together.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.R;

public final class WorkspaceTransitionAnimator {
    public AnimatorSet animatorSet;
    /**
     * Computed once when the class loads. A whole-number scale of 2 gives 1000 ms.
     */
    public static final long transitionDuration = (long) LauncherUtils.getDurationScale() * 500L;

    public final void animateTransition(boolean isAppDrawerVisible, boolean useAnim, boolean isOpeningOnWorkspace) {
        final LauncherAppState app = LauncherAppState.peekInstance();
        if (app == null) return;
        final BaseLauncher mLauncher = app.callbacks;
        if (mLauncher == null) return;
        // With useAnim false every animator gets zero duration, so views jump to their end values
        // but the listeners still fire.
        final long duration = useAnim ? transitionDuration : 0;
        final var anims = new ArrayList<Animator>();
        // Ending the old set jumps it to its final values before the new set is built, so two
        // transitions never run at once.
        if (animatorSet != null) animatorSet.end();
        animatorSet = new AnimatorSet();
        animatorSet.addListener(new LayerAnimatorListener(mLauncher, mLauncher, 0));
        boolean useEaseIn = true;
        float finalAlpha = 1;
        float scale = 1;
        View alphaView = null;
        if (WorkspaceLayoutCheck.isOnWorkspace(mLauncher)) {
            // This branch slides the visible view in from an upward offset, using a linear
            // interpolator.
            if (isAppDrawerVisible && !isOpeningOnWorkspace) {
                final var trans = isAppDrawerVisible ? mLauncher.getResources().getDimension(R.dimen.workspace_trans_y) : 0;
                final var isVisible = Intrinsics.areEqual(mLauncher.stateManager.currentState, LauncherState.WORKSPACE);
                // In the WORKSPACE state the workspace is offset and hidden while the hotseat is
                // reset to full view. In any other state the hotseat alone is offset and hidden.
                alphaView = isVisible ? mLauncher.workspace : mLauncher.hotseat;
                if (!isVisible) {
                    mLauncher.hotseat.setTranslationY(-trans);
                    mLauncher.hotseat.setScaleX(1);
                    mLauncher.hotseat.setScaleY(1);
                    alphaView.setAlpha(0);
                } else {
                    mLauncher.hotseat.setTranslationY(0);
                    mLauncher.hotseat.setScaleX(1);
                    mLauncher.hotseat.setScaleY(1);
                    mLauncher.hotseat.setAlpha(1);
                    mLauncher.workspace.setTranslationY(-trans);
                    mLauncher.workspace.setScaleX(1);
                    mLauncher.workspace.setScaleY(1);
                    alphaView.setAlpha(0);
                }
                anims.add(ObjectAnimator.ofFloat(alphaView, View.TRANSLATION_Y, alphaView.getTranslationY(), 0));
                useEaseIn = false;
            } else {
                // Used when the drawer is hidden or when opening on the workspace. Drawer visible
                // gives scale 1 and alpha 1; hidden gives scale 0.96 and alpha 0.
                finalAlpha = isAppDrawerVisible ? 1 : 0;
                scale = isAppDrawerVisible ? 1.0f : 0.96f;
                if (Intrinsics.areEqual(mLauncher.stateManager.currentState, LauncherState.WORKSPACE)) {
                    alphaView = mLauncher.workspace;
                    anims.add(ObjectAnimator.ofFloat(alphaView, View.SCALE_X, alphaView.getScaleX(), scale));
                    anims.add(ObjectAnimator.ofFloat(alphaView, View.SCALE_Y, alphaView.getScaleY(), scale));
                    if (animatorSet != null) {
                        animatorSet.addListener(new WorkspaceStartListener(mLauncher));
                    }
                } else {
                    // Outside WORKSPACE the hotseat is preset to the opposite end state. With the
                    // drawer visible it starts at alpha 0 and scale 0.96, then grows to 1 and
                    // fades in.
                    mLauncher.hotseat.setAlpha(isAppDrawerVisible ? 0 : 1);
                    mLauncher.hotseat.setScaleX(isAppDrawerVisible ? 0.96f : 1.0f);
                    mLauncher.hotseat.setScaleY(isAppDrawerVisible ? 0.96f : 1.0f);
                    alphaView = mLauncher.hotseat;
                    anims.add(ObjectAnimator.ofFloat(alphaView, View.SCALE_X, alphaView.getScaleX(), scale));
                    anims.add(ObjectAnimator.ofFloat(alphaView, View.SCALE_Y, alphaView.getScaleY(), scale));
                }
            }
        } else {
            // Off the workspace the view slides instead of scaling: to 0 when the drawer is
            // visible, or up by the trans dimension when it is hidden.
            finalAlpha = isAppDrawerVisible ? 1 : 0;
            final float translateYend = isAppDrawerVisible ? 0 : -mLauncher.getResources().getDimension(R.dimen.workspace_trans_y);
            alphaView = mLauncher.workspace;
            if (Intrinsics.areEqual(mLauncher.stateManager.currentState, LauncherState.WORKSPACE)) {
                anims.add(ObjectAnimator.ofFloat(alphaView, View.TRANSLATION_Y, alphaView.getTranslationY(), translateYend));
                if (animatorSet != null) {
                    animatorSet.addListener(new WorkspaceEndListener(isAppDrawerVisible, mLauncher, isAppDrawerVisible, mLauncher));
                }
            } else {
                // Outside WORKSPACE the workspace is restored in place, and the hotseat becomes
                // the view that slides and fades.
                alphaView.setAlpha(1);
                mLauncher.workspace.setTranslationY(0);
                alphaView = mLauncher.hotseat;
                anims.add(ObjectAnimator.ofFloat(alphaView, View.TRANSLATION_Y, alphaView.getTranslationY(), translateYend));
            }
            useEaseIn = false;
        }

        // Duration and interpolator are set before the alpha animator is added, so that animator
        // keeps its own timing.
        for (final var it : anims) {
            it.setDuration(duration);
            it.setInterpolator(useEaseIn ? Interpolators.EASE_IN : Interpolators.LINEAR);
        }
        // The fade starts from the view's current alpha and runs for half the duration. For
        // example, 500 ms of motion gives a 250 ms fade.
        final var anim = ObjectAnimator.ofFloat(alphaView, View.ALPHA, alphaView.getAlpha(), finalAlpha);
        anim.setDuration(duration / 2);
        anim.setInterpolator(Interpolators.DECELERATE);
        anims.add(anim);
        if (animatorSet != null) {
            animatorSet.addListener(new LayerAnimatorListener(alphaView, alphaView, 1));
            animatorSet.playTogether(anims);
            // The 100 ms delay applies only when the drawer is visible and the change is animated.
            animatorSet.setStartDelay(isAppDrawerVisible && useAnim ? 100 : 0);
            animatorSet.start();
        }
    }
}
