/*
 * Moves the launcher's workspace pages, hotseat, dock search bar, logo and scrims between a normal
 * layout and a scaled layout. animateWorkspaceState reads its views through the ShortcutCache
 * built in the constructor. It animates everything when the launcher reports hidden, and otherwise
 * sets the same end values at once. buildStateAnimations takes its targets from a LauncherState
 * and adds them to an AnimationBuilder, filtered by ChangeFlags bits 1 and 2. It stores the first
 * target in currentProgress, which is then used as the workspace progress target.
 */
package hyperion;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

public final class WorkspaceStateTransition {
    public final FolderHost launcher;
    public final ShortcutCache shortcutCache;
    /**
     * Written by buildStateAnimations from targets[0] before it is used as the end value of the
     * workspace progress animation.
     */
    public float currentProgress;
    public final Workspace workspace;
    
    public WorkspaceStateTransition(FolderHost launchr, Workspace workspace2) {
        super();
        launcher = launchr;
        workspace = workspace2;
        // The cache gets the same launcher and workspace; animateWorkspaceState reaches every view
        // through the cache's fields, cast back to their concrete types.
        shortcutCache = new ShortcutCache(launchr, workspace2);
    }
    
    /**
     * A true first argument moves to the scaled layout, and false restores scale 1 and full dock
     * alpha. The second argument changes the hotseat offset, the workspace translation and whether
     * the logo is shown.
     */
    public final void animateWorkspaceState(final boolean workspace, boolean delay) {
        View dockSearchBarView = ((ProjektLauncher)shortcutCache.launcher).dockSearchBar;
        ScrimDrawableView scrimDrwbleView = (ScrimDrawableView)(((ProjektLauncher)shortcutCache.launcher).rootView.findViewById(R.id.scrim_view));
        View view = ((ProjektLauncher)shortcutCache.launcher).getHotseatView();
        HotseatView hotseatView = (HotseatView)((Workspace)shortcutCache.workspace).iy7EVx5K1nqKV1RdCWV9598();
        View view2 = ((ProjektLauncher)shortcutCache.launcher).dockSearchBar.screenStateReceiver.drawerObserver();
        View view4 = ((ProjektLauncher)shortcutCache.launcher).getLogoView();
        Resources resources = ((ProjektLauncher)shortcutCache.launcher).getResources();
        int n = ((Workspace)shortcutCache.workspace).getChildCount();
        boolean hidden = ((ProjektLauncher)shortcutCache.launcher).isHidden();
        boolean dimmed = ((ProjektLauncher)shortcutCache.launcher).dimmer.isDimmerEnabled();
        float scale;
        int dockHeight;
        int duration;
        int offset;
        int dest;
        float alphaBase;
        // Worked values: entering with the dimmer enabled gives scale 0.5, entering without it
        // gives 0.7, and leaving always gives 1.0.
        if (workspace) {
            if (dimmed) {
                scale = 0.5f;
            } else {
                scale = 0.7f;
            }
        } else {
            scale = 1.0f;
        }
        // 300 ms multiplied by the system animator duration scale; a scale of 0.5 gives 150 ms,
        // and a scale of 0 gives 0, so every animation ends at once.
        duration = (int)(com.android.launcher3.Utilities.getAnimatorDurationScale() * 300.0f);
        HashSet<?> appSet = App.listeners;
        // The smaller hidden-search-bar height is used only when both the dock search bar and the
        // dock smartspace preferences are off. With the defaults (true and false), the normal
        // hotseat transform height is used.
        if (!PrefsHolder.getPrefs().preferences.getBoolean("pref_show_dock_search_bar", true) && !PrefsHolder.getPrefs().preferences.getBoolean("pref_show_smartspace_in_dock", false)) {
            dockHeight = resources.getDimensionPixelSize(R.dimen.hotseat_transform_height_hidden_qsb);
        } else {
            dockHeight = resources.getDimensionPixelSize(R.dimen.hotseat_transform_height);
        }
        // Hotseat translation target: 0 only when entering without delay, otherwise pushed down by
        // its own full height.
        if (workspace && !delay) {
            offset = 0;
        } else {
            offset = view.getHeight();
        }
        final int workspaceHeight = resources.getDimensionPixelSize(R.dimen.workspace_transform_height);
        
        // Collects each page's background drawable so the non-animated branch can set them opaque;
        // the set keeps a shared drawable only once.
        Set<Drawable> set = new HashSet<>();
        ObjectAnimator[] objectAnimatorArr = new ObjectAnimator[n];
        // One background animator is built per page, toward 255 when entering and 0 when leaving,
        // but only the animated branch starts them, and only when entering.
        for (int i = 0; i < n; i++) {
            Drawable drawable = ((CellLayout)((Workspace)shortcutCache.workspace).getChildAt(i)).dRgzqb20Pyfmxd;
            set.add(drawable);
            final ObjectAnimator ofInt = ObjectAnimator.ofInt(drawable, AnimProperties.backgroundAlpha, new int[] {(workspace ? 255 : 0)});
            ofInt.setInterpolator(Interpolators.DECELERATE);
            ofInt.setDuration(duration);
            objectAnimatorArr[i] = ofInt;
        }
        
        if (hidden) {
            KeyframeSet keyframeSet = new KeyframeSet(9);
            keyframeSet.addTranslationY(offset);
            AnimProperties.createAnimator(view, view, keyframeSet.toHolderArray()).setDuration(duration).start();
            if (workspace) {
                // Inside this block the first argument is always true, so the scrim drawable view
                // always fades to 0 here.
                ObjectAnimator ofInt = ObjectAnimator.ofInt(scrimDrwbleView, ScrimDrawableView.scrimProgress, new int[] {workspace ? 0 : 255});
                ofInt.setDuration(duration);
                ofInt.start();
                for (int i = 0; i < n; i++) {
                    objectAnimatorArr[i].start();
                }
            }
            // Runs 255 to 0 when entering or 0 to 255 when leaving, and feeds each frame to
            // ScrimAlphaListener mode 0 on the cache.
            ValueAnimator ofValueAnimator = ValueAnimator.ofInt(new int[] {(workspace ? 255 : 0), workspace ? 0 : 255});
            ofValueAnimator.setDuration(duration);
            ofValueAnimator.addUpdateListener(new ScrimAlphaListener(shortcutCache, 0));
            ofValueAnimator.start();
            ViewPropertyAnimator viewpropertyanimator = hotseatView.animate().setDuration(duration);
            if (workspace) {
                alphaBase = 0.0f;
            } else {
                alphaBase = 1.0f;
            }
            // The hotseat and the view from drawerObserver fade together, each with its own
            // EndActionRunnable tagged 0 and 1.
            viewpropertyanimator.alpha(alphaBase).withEndAction(new EndActionRunnable(hotseatView, 0, workspace)).start();
            viewpropertyanimator = view2.animate().setDuration(duration);
            if (workspace) {
                alphaBase = 0.0f;
            } else {
                alphaBase = 1.0f;
            }
            viewpropertyanimator.alpha(alphaBase).withEndAction(new EndActionRunnable(view2, 1, workspace)).start();
            // The logo's target alpha is 1 only when entering with delay. Its visibility is set
            // just below without waiting for the fade, so when the value is 8 (GONE) it disappears
            // at once.
            ViewPropertyAnimator viewpropertyanimator1 = view4.animate();
            if (workspace && delay) {
                alphaBase = 1.0f;
            } else {
                alphaBase = 0.0f;
            }
            viewpropertyanimator1.alpha(alphaBase).setDuration(duration).start();
            view4.clearAnimation();
            int i1;
            if (workspace && delay) {
                i1 = 0;
            } else {
                i1 = 8;
            }
            view4.setVisibility(i1);
            // With the dimmer enabled, the dock search bar only fades. Otherwise it keeps full
            // alpha and is moved and scaled instead.
            if (dimmed) {
                viewpropertyanimator = dockSearchBarView.animate();
                if (workspace) {
                    alphaBase = 0.0f;
                } else {
                    alphaBase = 1.0f;
                }
                viewpropertyanimator.alpha(alphaBase).setDuration(duration).start();
            } else {
                ViewPropertyAnimator viewPropertyAnimator = dockSearchBarView.animate();
                // Raised by dockHeight only when entering without delay. The return trip uses 210
                // ms times the duration scale, shorter than the 300 ms used elsewhere.
                if (workspace && !delay) {
                    alphaBase = -dockHeight;
                } else {
                    alphaBase = 0.0f;
                }
                viewPropertyAnimator.translationY(alphaBase).scaleX(scale).scaleY(scale);
                int duration1;
                if (workspace) {
                    duration1 = duration;
                } else {
                    duration1 = (int)(com.android.launcher3.Utilities.getAnimatorDurationScale() * 210.0f);
                }
                viewPropertyAnimator.setDuration(duration1).start();
            }
            // Entering without delay lifts the workspace by a third of dockHeight using integer
            // division (dockHeight 300 gives -100); with delay it moves down by workspaceHeight.
            if (workspace) {
                ((Workspace)shortcutCache.workspace).animate().translationY((float)(!delay ? ((-dockHeight) / 3) : workspaceHeight)).scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(null).start();
            } else {
                ((Workspace)shortcutCache.workspace).animate().translationY(0.0f).scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(null).start();
            }
            if (workspace) {
                // Extra 0 to 1 progress sent to ScrimAlphaListener mode 1, added only when
                // entering, with a decelerating curve.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(duration);
				valueAnimator.setInterpolator(Interpolators.DECELERATE);
                valueAnimator.addUpdateListener(new ScrimAlphaListener(shortcutCache, 1));
                valueAnimator.start();
            }
        } else {
            // Instant branch: applies final values directly with no animators, so the result is
            // visible on the next frame.
            view.setTranslationY(offset);
            boolean fullScrim;
            if (workspace) {
                fullScrim = true;
            } else {
                fullScrim = false;
            }
            if (fullScrim) {
                dest = 0;
            } else {
                dest = 255;
            }
            // The scrim drawable view's stored alpha changes only when it differs from the target.
            // A redraw happens only if the view holds a drawable, while currentAlpha is updated
            // either way.
            if (dest != scrimDrwbleView.currentAlpha) {
                scrimDrwbleView.currentAlpha = dest;
                Drawable drawable1 = scrimDrwbleView.drawable;
                if (drawable1 != null) {
                    drawable1.setAlpha(dest);
                    scrimDrwbleView.invalidate();
                }
            }
            if (workspace) {
                alphaBase = 0.0f;
            } else {
                alphaBase = 1.0f;
            }
            hotseatView.setAlpha(alphaBase);
            if (workspace) {
                alphaBase = 0.0f;
            } else {
                alphaBase = 1.0f;
            }
            view2.setAlpha(alphaBase);
            int i1;
            // INVISIBLE (4) hides the hotseat and the drawerObserver view but keeps their layout
            // space; VISIBLE (0) restores them.
            if (workspace) {
                i1 = 4;
            } else {
                i1 = 0;
            }
            hotseatView.setVisibility(i1);
            if (workspace) {
                i1 = 4;
            } else {
                i1 = 0;
            }
            view2.setVisibility(i1);
            // Page backgrounds are set fully opaque only when entering; leaving leaves their
            // current alpha as it is.
            if (workspace) {
                Iterator<Drawable> iterator = set.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setAlpha(255);
                }
            }
            ((ProjektLauncher)shortcutCache.launcher).customScrim.setScrimAlpha(workspace ? 0 : 255);
            // The drawer paint and the shadow paint get the same alpha as the scrim set on the
            // line above, and invalidate makes the change visible.
            CustomScrimView customScrimView = ((ProjektLauncher)shortcutCache.launcher).customScrim;
            if (workspace) {
                i1 = 0;
            } else {
                i1 = 255;
            }
            customScrimView.drawerPaint.setAlpha(i1);
            Object shadowRenderer = customScrimView.shadowRenderer.paint;
            ((Paint) shadowRenderer).setAlpha(i1);
            customScrimView.invalidate();
            // The logo rule matches the animated branch: alpha 1 and VISIBLE only when entering
            // with delay, otherwise alpha 0 and GONE.
            if (workspace && delay) {
                alphaBase = 1.0f;
            } else {
                alphaBase = 0.0f;
            }
            view4.setAlpha(alphaBase);
            if (workspace && delay) {
                i1 = 0;
            } else {
                i1 = 8;
            }
            view4.setVisibility(i1);
            if (dimmed) {
                if (workspace) {
                    alphaBase = 0.0f;
                } else {
                    alphaBase = 1.0f;
                }
                dockSearchBarView.setAlpha(alphaBase);
            } else {
                float f3;
                if (workspace && !delay) {
                    f3 = -dockHeight;
                } else {
                    f3 = 0.0f;
                }
                dockSearchBarView.setTranslationY(f3);
                dockSearchBarView.setScaleX(scale);
                dockSearchBarView.setScaleY(scale);
            }
            if (workspace) {
                // Without delay the lift is a third of dockHeight, as in the animated branch; with
                // delay the translation is 0 here.
                float f4 = (float)(!delay ? ((-dockHeight) / 3) : 0);
                ((Workspace)shortcutCache.workspace).setTranslationY(f4);
                ((Workspace)shortcutCache.workspace).setScaleX(scale);
                ((Workspace)shortcutCache.workspace).setScaleY(scale);
                // Window alpha for the workspace's window token is set to 1 only when entering.
                PrefsManager.of((ProjektLauncher)shortcutCache.launcher).setTokenAlpha(((Workspace)shortcutCache.workspace).getWindowToken(), 1.0f);
            } else {
                ((Workspace)shortcutCache.workspace).setTranslationY(0.0f);
                ((Workspace)shortcutCache.workspace).setScaleX(scale);
                ((Workspace)shortcutCache.workspace).setScaleY(scale);
            }
        }
        
    }
    
    /**
     * Adds animations toward the given state's targets to animationBuilder and starts nothing
     * itself. ChangeFlags bit 1 covers page backgrounds, workspace translation, the scrims and
     * window alpha. Bit 2 covers page alpha, the workspace progress and the dock alphas.
     */
    public final void buildStateAnimations(final LauncherState launcherState, final AnimationBuilder animationBuilder, final ColorRangeRule colorRangeRule, final ChangeFlags changeFlags) {
        final float[] targets = launcherState.getTargets(launcher);
        currentProgress = targets[0];
        final AlphaProvider alphaProvider = launcherState.getAlphaProvider(launcher);
        final Workspace workspace = this.workspace;
        for (int i = 0, n = workspace.getChildCount(); i < n; ++i) {
            final CellLayout cellLayout = (CellLayout)workspace.getChildAt(i);
            final float alpha = alphaProvider.getAlpha(i);
            // Background alpha scales 255 by the page alpha: a visible state with alpha 0.5 gives
            // round(127.5) = 128, and a state that is not visible gives 0 whatever the page alpha.
            final int round = Math.round((launcherState.visible ? 255 : 0) * alpha);
            if ((changeFlags.flags & 1) != 0x0) {
                animationBuilder.addInt(cellLayout.dRgzqb20Pyfmxd, AnimProperties.backgroundAlpha, round, Interpolators.DECELERATE);
            }
            if ((changeFlags.flags & 2) != 0x0) {
                animationBuilder.addFloat(cellLayout.LL3saXGljAoDv52X6t0jWmp, View.ALPHA, alpha, colorRangeRule.getInterpolator(2, (Interpolator)alphaProvider.interpolator));
            }
        }
        // Bit 0 of the visibility mask decides whether the dock children, the content scrim
        // drawable and the drawerObserver view fade to 1 or to 0.
        final int visibilityMask = launcherState.getVisibilityMask(launcher);
        final Interpolator interpolator = colorRangeRule.getInterpolator(2, (Interpolator)alphaProvider.interpolator);
        final boolean flag = (changeFlags.flags & 2) != 0x0;
        if (flag) {
            // Workspace progress goes toward currentProgress, which is targets[0] stored above.
            animationBuilder.addFloat(workspace, AnimProperties.progress, currentProgress, colorRangeRule.getInterpolator(1, Interpolators.DECELERATE));
			
            float n2 = 0.0f;
            if ((visibilityMask & 0x1) != 0x0) {
                n2 = 1.0f;
            }
            int columns = com.android.launcher3.Utilities.getHotseatColumns();
            // Each hotseat column's dock child gets its own alpha animation with the same target
            // and interpolator.
            for (int j = 0; j < columns; ++j) {
                animationBuilder.addAlpha(launcher.dockSearchBar.getDockChild(j), n2, interpolator);
            }
            animationBuilder.addAlpha(launcher.contentView.getScrimDrawable(), n2, interpolator);
            animationBuilder.addAlpha(launcher.dockSearchBar.screenStateReceiver.drawerObserver(), n2, interpolator);
        }
        if ((changeFlags.flags & 1) != 0x0) {
            Interpolator interpolator2;
            // Translation decelerates when bit 2 is also set and is linear otherwise.
            if (flag) {
                interpolator2 = Interpolators.DECELERATE;
            }
            else {
                interpolator2 = Interpolators.LINEAR;
            }
            animationBuilder.addFloat(workspace, View.TRANSLATION_X, targets[1], interpolator2);
            animationBuilder.addFloat(workspace, View.TRANSLATION_Y, targets[2], interpolator2);
            // The object held in scrimDrawable.bitmapHeight fades to 0 only for ALL_APPS; other
            // states leave it untouched.
            if (launcherState == LauncherState.ALL_APPS) {
                animationBuilder.addAlpha(launcher.scrimDrawable.bitmapHeight, 0.0f, interpolator);
            }
            final WorkspaceScrim scrim = launcher.scrimState.scrim;
            final AnimProperty scrimProgress = WorkspaceScrim.scrimProgress;
            final float targetValue = launcherState.getTargetValue();
            final LinearInterpolator linear = Interpolators.LINEAR;
            animationBuilder.addFloat(scrim, scrimProgress, targetValue, linear);
            // The scrim's bitmapHeight property goes to 1 for dimmed states and to 0 otherwise.
            animationBuilder.addFloat(scrim, WorkspaceScrim.bitmapHeight, launcherState.dimmed ? 1.0f : 0.0f, linear);
            // Window alpha is skipped when the builder is the shared AnimationBuilder.hidden
            // instance. Otherwise NORMAL and OVERVIEW get window alpha 1, and every other state
            // gets 0.
            if (animationBuilder != AnimationBuilder.hidden) {
                final IBinder windowToken = launcher.contentView.getWindowToken();
                float n3;
                if (launcherState == LauncherState.NORMAL || launcherState == LauncherState.OVERVIEW) {
                    n3 = 1.0f;
                }
                else {
                    n3 = 0.0f;
                }
                animationBuilder.addFloat(windowToken, PrefsManager.WINDOW_ALPHA, n3, linear);
            }
        }
    }
}
