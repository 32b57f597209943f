package hyperion;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import projekt.launcher.R;

public final class WindowInsetsHelper extends InsetsHelperBase {
    @Override
    public final boolean isLightStatusBars() {
        // Bit 0x8 is the light status bar appearance flag.
        return (0x8 & this.window.getSystemBarsAppearance()) != 0x0;
    }

    @Override
    public final boolean isLightNavigationBars() {
        // Bit 0x10 is the light navigation bar appearance flag.
        return (0x10 & this.window.getSystemBarsAppearance()) != 0x0;
    }

    public WindowInsetsHelper(final Window window, final Controller2 controller2) {
        super(window, controller2);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setElevation(View view, float z) {
        view.setElevation(z);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }

    public static void stopNestedScroll(View child) {
        child.stopNestedScroll();
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    /**
     * Only a listener stored under the animation callback tag receives the insets; with no tag,
     * nothing happens.
     */
    public static void dispatchApplyWindowInsets(WindowInsets platformInsets, View view) {
        View.OnApplyWindowInsetsListener insetsAnimationCallback = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.onApplyWindowInsets(view, platformInsets);
        }
    }

    // Rebuilds the root insets from the root view's attach info, read by reflection
    public static CompatWindowInsets getRootWindowInsets(View view) {
        CompatWindowInsets rootWindowInsets = null;
        // Returns null when reflection is disabled, the view is detached, attach info or either
        // rect is missing, or field access fails, so callers must handle null.
        if (ReflectionCache.reflectionEnabled && view.isAttachedToWindow()) {
            View rootView = view.getRootView();
            try {
                Object attachInfo = ReflectionCache.attachInfo.get(rootView);
                if (attachInfo != null) {
                    Rect stableInsets = (Rect) ReflectionCache.stableInsets.get(attachInfo);
                    Rect contentInsets = (Rect) ReflectionCache.contentInsets.get(attachInfo);
                    if (stableInsets != null && contentInsets != null) {
                        int i = Build.VERSION.SDK_INT;
                        final Builder builder;
                        // Each check tests only a lower bound, so the highest level must come
                        // first or newer versions would get an older builder.
                        if (i >= 34) {
                            builder = new BuilderApi34();
                        } else if (i >= 31) {
                            builder = new BuilderApi31();
                        } else if (i >= 30) {
                            builder = new BuilderApi30();
                        } else if (i >= 29) {
                            builder = new BuilderApi29();
                        } else {
                            builder = new BuilderBase();
                        }
                        builder.setSystemWindowInsets(InsetValues.of(stableInsets.left, stableInsets.top, stableInsets.right, stableInsets.bottom));
                        builder.setStableInsets(InsetValues.of(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom));
                        rootWindowInsets = builder.build();
                        // The insets are linked to themselves and to the root view before being
                        // returned.
                        rootWindowInsets.mImpl.setRootWindowInsets(rootWindowInsets);
                        View rootView2 = view.getRootView();
                        rootWindowInsets.mImpl.setRootView(rootView2);
                        return rootWindowInsets;
                    }
                }
                return null;
            } catch (IllegalAccessException e) {
                Log.w("WindowInsetsCompat", "Failed to get insets from AttachInfo. " + e.getMessage(), e);
                return rootWindowInsets;
            }
        }
        return rootWindowInsets;
    }

    public static void setWindowInsetsListener(View view, InsetsApplier listener) {
        InsetsListenerWrapper wrapper = null;
        if (listener != null) {
            wrapper = new InsetsListenerWrapper(view, listener);
        }
        // Below API 30 the wrapper is also kept in a tag, so a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        // With the compat dispatch tag set, the platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            // With no listener, any animation callback becomes the platform listener instead of
            // clearing it.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    /**
     * If the insets have no platform form, outRect is emptied and the input is returned unchanged.
     */
    public static CompatWindowInsets computeSystemWindowInsets(View view, CompatWindowInsets insets, Rect outRect) {
        WindowInsets inWindowInsets = insets.toWindowInsets();
        if (inWindowInsets != null) {
            return CompatWindowInsets.toCompatWindowInsets(view.computeSystemWindowInsets(inWindowInsets, outRect), view);
        }
        outRect.setEmpty();
        return insets;
    }
}
