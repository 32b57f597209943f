/*
 * Keeps the paint, gradient bitmap and dimmer colour for a scrim over the launcher's drag layer
 * current as theme, preferences and night mode change. The constructor builds the gradient assets
 * once, only for a light theme with the gradient preference on, then applies the current theme and
 * dimmer and listens for attach state and preference changes. Attaching subscribes to theme
 * results, screen-off and user-present broadcasts and theme events; detaching removes each of
 * them. State changes end by invalidating the drag layer so it redraws with the new values.
 */
package hyperion;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.launcher3.Workspace;
import com.android.launcher3.dragndrop.DragLayer;

import projekt.launcher.R;

public final class WorkspaceScrim implements ResultCallback<ThemeManager>, View.OnAttachStateChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    public final DragLayer dragLayer;
    public final ThemeManager dimmerModel;

    public final Rect bounds = new Rect();
    public final RectF boundsF = new RectF();
    public final Paint scrimPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public boolean dirty;
    public int flags = 0;
    public float iconScale;

    /**
     * progress times alphaMultiplier gives the scrim alpha in updateAlpha; both start at 1, fully
     * visible.
     */
    public float progress = 1f;
    public float alphaMultiplier = 1f;
    public boolean hidden;
    public boolean animating;
    public Workspace workspace;
    public int scrimHeight;

    public final BaseLauncher deviceProfile;
    /**
     * Fixed at construction; when false, scrimDrawable and scrimBitmap are null and refresh does
     * nothing.
     */
    public final boolean gradientEnabled;
    public final int bitmapHeight;
    public final Drawable scrimDrawable;
    public final Bitmap scrimBitmap;

    /**
     * Black carrying the dimmer alpha, or 0 (fully transparent) while the dimmer is off.
     */
    public int dimmerColor;
    public boolean wasAttached = false;

    public WorkspaceScrim(DragLayer dragLayer) {
        this.dragLayer = dragLayer;
        this.deviceProfile = BaseLauncher.fromContext(dragLayer.getContext());
        this.dimmerModel = ThemeManager.getInstance(deviceProfile);
        this.bitmapHeight = com.android.launcher3.Utilities.pxFromDp(200,
            dragLayer.getResources().getDisplayMetrics());
        // A dark theme disables the gradient; the preference counts as true when never set.
        this.gradientEnabled = !dimmerModel.isDark
                && PrefsHolder.getPrefs().preferences.getBoolean("pages_dark_mode_gradient_summary", true);
        if (gradientEnabled) {
            final TypedArray a = dragLayer.getContext().obtainStyledAttributes(new int[]{
                    R.attr.workspaceStatusBarScrim
            });
            scrimDrawable = a.getDrawable(0 /* index */);
            a.recycle();
            final Resources res = deviceProfile.getResources();
            final DisplayMetrics dm = res.getDisplayMetrics();
            final int width = com.android.launcher3.Utilities.pxFromDp(2, dm);
            final int height = com.android.launcher3.Utilities.pxFromDp(500, dm);
            // ALPHA_8 stores alpha only, so just the alpha of the gradient colours below ends up
            // in the bitmap.
            scrimBitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ALPHA_8);
            final Canvas canvas = new Canvas(scrimBitmap);
            final Paint paint = new Paint(Paint.DITHER_FLAG /* flags */);
            // 0xffffff has zero alpha, so the ramp runs from transparent at the top to alpha 0xf2
            // at 80% of the gradient height and fully opaque at its end.
            final LinearGradient gradient = new LinearGradient(0, 0, 0, height, new int[]{
                    0xffffff/* start (transparent) */,
                    ColorUtils.withAlpha(0xffffffff, 0xf2),
                    0xffffffff /* end (opaque) */
            }, new float[]{0f, 0.8f, 1f}, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            canvas.drawRect(0, 0, width, height, paint);
        } else {
            scrimDrawable = null;
            scrimBitmap = null;
        }
        dragLayer.addOnAttachStateChangeListener(this);
        // Applies the current theme and dimmer at once instead of waiting for the first attach or
        // preference change.
        onResult(dimmerModel);
        updateDimmer();
        PrefsHolder.getPrefs().registerPreferenceListener(this);
    }

    public static final AnimProperty scrimProgress = new AnimProperty(Float.TYPE, "scrimProgress", 15);
    public static final AnimProperty sysUiProgress = new AnimProperty(Float.TYPE, "sysUiProgress", 16);
    public static final AnimProperty sysUiAnimMultiplier = new AnimProperty(Float.TYPE, "sysUiAnimMultiplier", 17);

    /**
     * Registered only while the drag layer is attached, and only when the gradient is enabled.
     */
    public final SystemEventReceiver screenStateReceiver = new SystemEventReceiver(8, this);
    /**
     * Gets its subscriptions on attach and loses all of them on detach.
     */
    public final EventBus eventBus = new EventBus();

    public void updateAlpha() {
        // Example: progress 0.5 and multiplier 1 give alpha 0.5, so the paint gets round(0.5 *
        // 100) = 50 while the drawable gets round(0.5 * 255) = 128.
        final float alpha = progress * alphaMultiplier;
        final int scrimAlpha = java.lang.Math.round(alpha * 0x64);
        scrimPaint.setAlpha(scrimAlpha);
        final int integer = java.lang.Math.round(alpha * 0xff);
        // scrimDrawable is dereferenced here, so this must run only with the gradient enabled, as
        // refresh ensures.
        scrimDrawable.setAlpha(integer);
    }

    public void refresh() {
        // With the gradient off, refresh neither updates alpha nor invalidates.
        if (gradientEnabled) {
            updateAlpha();
            if (!animating) invalidateScrim();
        }
    }

    @Override
    public void onResult(ThemeManager dimmerModel) {
        // The paint colour comes from the theme's primary colour combined with translucent black
        // 0x55000000; with the gradient on, refresh then sets the paint's alpha from progress.
        final int scrimColor = ColorUtils.compositeColors(0x55000000, dimmerModel.primaryColor);
        scrimPaint.setColor(scrimColor);
        refresh();
    }

    public void updateDimmer() {
        final LauncherPreferences prefs = PrefsHolder.getPrefs();
        // The wallpaper is dimmed only while the system is in night mode.
        if (prefs.preferences.getBoolean("wallpaper_dimmer_toggle", false)
                && (dragLayer.getContext().getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // The default strength 0.2 gives alpha round(0.2 * 255) = 51.
            final int integer = java.lang.Math.round(prefs.preferences.getFloat("wallpaper_dimmer_strength", 0.2f) * 0xff);
            dimmerColor = ColorUtils.withAlpha(0xff000000, integer);
        } else {
            dimmerColor = 0;
        }
        invalidateScrim();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        dimmerModel.listeners.add(this);
        // Reapplies the theme on every attach, picking up any change made while detached.
        onResult(dimmerModel);
        if (gradientEnabled) {
            final IntentFilter f = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            f.addAction(Intent.ACTION_USER_PRESENT);
            dragLayer.getContext().registerReceiver(screenStateReceiver, f);
        }
        eventBus.register(AppState.themeEvent, new MultiCallback(10, this));
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        dimmerModel.listeners.remove(this);
        if (gradientEnabled) {
            dragLayer.getContext().unregisterReceiver(screenStateReceiver);
        }
        eventBus.unregisterAll();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key would make the String switch throw NullPointerException.
        if (key == null) return;
        switch (key) {
            case "wallpaper_dimmer_strength":
            // Only the two dimmer keys trigger work; every other key is ignored.
            case "wallpaper_dimmer_toggle": {
                updateDimmer();
                break;
            }
        }
    }

    public void invalidateScrim() {
        // Redraws the whole drag layer, not only the scrim region.
        dragLayer.invalidate();
    }
}
