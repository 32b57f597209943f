/*
 * Draws the launcher's scrim between home and the app drawer: blurred wallpaper behind the dock
 * and the drawer, a flat or rounded-shelf tint, a dock shadow and an overlay child. updateScrim
 * turns the progress value into cached positions, colors and alphas. drawScrim reads those cached
 * fields on every frame, so updateScrim has to run after progress or size changes.
 * updateBlurBitmaps rebuilds the two BlurDrawables from the wallpaper when blur preferences
 * change, and onInsetsChanged recomputes the dock band that drawScrim uses. Preference observers
 * and coroutine jobs are started on attach and released on detach.
 */
package projekt.launcher.views;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.android.launcher3.Hotseat;
import hyperion.LauncherUtils;

import hyperion.ActivityTracker;
import hyperion.BaseScrimView;
import hyperion.BlurDrawable;
import hyperion.BlurUtils;
import hyperion.ColorUtils;
import hyperion.CornerShape;
import hyperion.WidgetItem;
import hyperion.DispatcherHolder;
import hyperion.Equality;
import hyperion.HomeState;
import hyperion.TaskRunner;
import hyperion.BaseLauncher;
import hyperion.LazyValue;
import hyperion.PrefObserver;
import hyperion.LauncherPreferences;
import hyperion.Prefs;
import hyperion.CacheWarmupContinuation;
import hyperion.ScrimInterpolators;
import hyperion.ScrimLayoutListener;
import hyperion.ScrimMath;
import hyperion.ScrimOverlayView;
import hyperion.ScrimPrefCallback;
import hyperion.ScrimResources;
import hyperion.SettingsStore;
import hyperion.ShadowSlicer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import hyperion.WallpaperBitmaps;

import projekt.launcher.R;

public final class CustomScrimView extends BaseScrimView implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Progress value that splits the tint into two bands: below it the top surface is tinted and
     * the shelf fades from maxScrimAlpha to midScrimAlpha; from it up to 1 the shelf fades from
     * midScrimAlpha to 0.
     */
    public float shelfThreshold;
    public float bottomInset;
    /**
     * Holds progress only while it is zero or negative, otherwise 0; drawScrim adds it to the flat
     * dock top.
     */
    public float overscroll;
    /**
     * Height of the flat dock band measured up from the bottom; set to 0 in vertical-bar layout by
     * onInsetsChanged.
     */
    public float dockHeight;
    public BlurDrawable dockBlur;
    /**
     * Width of the wallpaper bitmap used for the last blur, or 0 when no bitmap was fetched.
     */
    public int wallpaperWidth;
    public final float shelfSurfaceOffset;
    public final CoroutineScope scope;
    public boolean useFlatScrim;
    public final float topSurfaceOffset;
    public final Path shelfPath;
    public final ScrimOverlayView overlayView;
    public final ShadowSlicer shadowSlicer;
    public final Path surfacePath;
    public final LauncherPreferences preferences;
    public final PrefObserver scrimEnabledObserver;
    public final PrefObserver scrimLevelObserver;
    public final Paint shelfPaint;
    public final boolean dockShadowEnabled;
    public final Paint blurPaint;
    public final Paint overlayPaint;
    public BlurDrawable drawerBlur;
    public int maxScrimAlpha;
    /**
     * Top edge of the rounded dock blur; updateScrim caps it at shelfTop so it never sits below
     * the shelf.
     */
    public float dockTop;
    public int topSurfaceColor;
    public final int scrimMargin;
    public float shelfBaseY;
    public int midScrimAlpha;
    public final float shadowBlur;
    /**
     * drawScrim reads this bitmap's size without a null check whenever the dock shadow is drawn,
     * so it has to be assigned by then.
     */
    public Bitmap shadowBitmap;
    public final boolean dockStyleP;
    public float shelfTop;
    public final LazyValue hotseatLazy;
    public float topSurfaceAlpha;
    public float collapsedShelfY;
    public final float shelfRadius;
    public final float surfaceRadius;
    public float shelfRange;
    public int shelfColor;
    public float extraTranslation;
    /**
     * In vertical-bar layout this holds the bar insets merged with the window insets; otherwise it
     * is empty.
     */
    public final Rect dockInsets;

    public CustomScrimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.shelfPath = new Path();
        this.surfacePath = new Path();
        this.preferences = Prefs.getPreferences();
        this.scrimEnabledObserver = new PrefObserver();
        this.scrimLevelObserver = new PrefObserver();
        // Runs before updateScrim below, because updateScrim reads the maxScrimAlpha and
        // topSurfaceAlpha set here.
        updateBlurRadii();
        this.shelfRadius = this.launcher.getResources().getDimension(R.dimen.shelf_surface_radius);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded shelf edges.
        this.shelfPaint = new Paint(1);
        this.shelfSurfaceOffset = context.getResources().getDimension(R.dimen.shelf_surface_offset);
        this.topSurfaceOffset = context.getResources().getDimension(R.dimen.shelf_top_surface_offset);
        this.useFlatScrim = true;
        this.dockStyleP = ((String) Prefs.getSettings().dockStyle.get()).equals("dock_p");
        this.shadowSlicer = new ShadowSlicer(10);
        this.dockInsets = new Rect();
        // Flags 3 combine anti-aliasing with bitmap filtering; DST_OVER paints beneath pixels
        // already drawn rather than over them.
        Paint paint = new Paint(3);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.blurPaint = paint;
        Paint paint2 = new Paint(3);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.overlayPaint = paint2;
        this.scrimMargin = getResources().getDimensionPixelSize(R.dimen.all_apps_scrim_margin);
        this.surfaceRadius = getResources().getDimension(R.dimen.shelf_surface_radius);
        this.shadowBlur = getResources().getDimension(R.dimen.all_apps_scrim_blur);
        this.dockShadowEnabled = this.preferences.preferences.getBoolean("pages_enable_dock_shadow", false);
        this.hotseatLazy = new LazyValue(new TaskRunner(2, this));
        this.overlayView = new ScrimOverlayView(context, attributeSet);
        this.scope = CoroutineScopeKt.CoroutineScope(DispatcherHolder.INSTANCE.dispatcher);
        updateScrim();
        addView(this.overlayView);
        // 4 is View.INVISIBLE, so normal child drawing skips the overlay and drawScrim draws it
        // explicitly instead.
        this.overlayView.setVisibility(4);
        // Lets onSharedPreferenceChanged rebuild the blur bitmaps when a blur or dock-color key
        // changes.
        this.preferences.registerPreferenceListener(this);
    }

    /**
     * The hotseat is resolved through the lazy holder on first access and reused on later calls.
     */
    public final Hotseat getHotseat() {
        return (Hotseat) this.hotseatLazy.getValue();
    }

    /**
     * The drawer blur takes the complement of the dock alpha; for example, i = 200 gives the dock
     * 200 and the drawer 55.
     */
    public final void setScrimAlpha(int i) {
        this.blurPaint.setAlpha(i);
        BlurDrawable drawerDrawable = this.drawerBlur;
        if (drawerDrawable != null) {
            drawerDrawable.setAlpha(255 - i);
        }
        BlurDrawable dockDrawable = this.dockBlur;
        if (dockDrawable != null) {
            dockDrawable.setAlpha(i);
        }
        invalidate();
    }

    public final void updateBlurBitmaps() {
        // Returns early until the view is attached to a window.
        if (!isAttachedToWindow()) {
            return;
        }
        boolean dockBlurPref = Prefs.getPreferences().preferences.getBoolean("pages_enable_dock_blur", false);
        BaseLauncher launcherActivity = this.launcher;
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(launcherActivity).getWallpaperInfo();
        boolean liveWallpaper = wallpaperInfo != null;
        boolean dockBlurEnabled;
        // Dock blur needs its preference on and a static wallpaper; getWallpaperInfo is non-null
        // only for a live wallpaper.
        if (dockBlurPref && !liveWallpaper) {
            // No dock blur while the hotseat is laid out as a vertical bar
            ActivityTracker tracker = ActivityTracker.getInstance();
            BaseLauncher host;
            WidgetItem deviceLayout;
            boolean verticalBar;
            // When the tracker, its activity or the device profile is missing, the layout counts
            // as not a vertical bar, so dock blur stays on.
            if (tracker != null && (host = tracker.activity) != null
                    && (deviceLayout = host.deviceProfile) != null) {
                verticalBar = deviceLayout.isVerticalBarLayout();
            } else {
                verticalBar = false;
            }
            dockBlurEnabled = !verticalBar;
        } else {
            dockBlurEnabled = false;
        }
        boolean drawerBlurEnabled = LauncherUtils.isDrawerBlurEnabled(launcherActivity);
        // The wallpaper is fetched only if at least one of the two blurs will use it.
        Bitmap wallpaperBitmap = dockBlurEnabled || drawerBlurEnabled ? WallpaperBitmaps.getWallpaperBitmap(launcherActivity) : null;
        this.wallpaperWidth = wallpaperBitmap != null ? wallpaperBitmap.getWidth() : 0;
        // A fresh dock drawable is built on every call, even when dock blur is off; its blur
        // bitmap is then null and only the dock color is set.
        BlurDrawable dockDrawable = new BlurDrawable();
        // A flat scrim gets zero corner radius; otherwise the corners use surfaceRadius.
        dockDrawable.setShape(new CornerShape(this.useFlatScrim ? 0.0f : this.surfaceRadius, this.useFlatScrim ? 0.0f : this.surfaceRadius, 0));
        dockDrawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
        LauncherPreferences prefs = this.preferences;
        // Blur strength defaults to 50 when the preference is unset.
        Bitmap dockBitmap = dockBlurEnabled && wallpaperBitmap != null ? BlurUtils.blur(wallpaperBitmap, prefs.preferences.getInt("pages_dock_blur_strength", 50)) : null;
        if (!Equality.areEqual(dockDrawable.blurBitmap, dockBitmap)) {
            dockDrawable.blurBitmap = dockBitmap;
            // CLAMP repeats the edge pixels when the draw rect is larger than the blurred bitmap.
            dockDrawable.paint.setShader(dockBitmap != null ? new BitmapShader(dockBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null);
        }
        Object dockColor = Prefs.getSettings().dockBackgroundColor.get();
        // Integer.MAX_VALUE marks an unset dock color
        Integer customColor = ((Number) dockColor).intValue() == Integer.MAX_VALUE ? null : (Integer) dockColor;
        // With no custom color set, the drawable gets 0, which is fully transparent.
        int intValue = customColor != null ? customColor.intValue() : 0;
        if (dockDrawable.color != intValue) {
            dockDrawable.color = intValue;
            dockDrawable.colorPaint.setColor(intValue);
        }
        this.dockBlur = dockDrawable;
        BlurDrawable drawerDrawable = null;
        // When drawer blur is off, drawerBlur becomes null; drawScrim, setScrimAlpha and
        // updateScrim then skip it.
        if (drawerBlurEnabled) {
            drawerDrawable = new BlurDrawable();
            drawerDrawable.setShape(new CornerShape(this.surfaceRadius, this.surfaceRadius, 0));
            drawerDrawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
            Bitmap drawerBitmap = wallpaperBitmap != null ? BlurUtils.blur(wallpaperBitmap, prefs.preferences.getInt("pages_drawer_blur_strength", 50)) : null;
            if (!Equality.areEqual(drawerDrawable.blurBitmap, drawerBitmap)) {
                drawerDrawable.blurBitmap = drawerBitmap;
                drawerDrawable.paint.setShader(drawerBitmap != null ? new BitmapShader(drawerBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null);
            }
            // The drawer blur starts transparent, and updateScrim or setScrimAlpha raise its alpha
            // later.
            drawerDrawable.setAlpha(0);
        }
        this.drawerBlur = drawerDrawable;
        invalidate();
    }

    public final void updateBlurRadii() {
        SettingsStore settings = Prefs.getSettings();
        // The custom scrim counts as active only when it is enabled and its level is above -1.
        boolean z = ((Boolean) settings.drawerScrimEnabled.get()).booleanValue() && ((Integer) settings.drawerScrimLevel.get()).intValue() > -1;
        // When the custom scrim is inactive, the shelf's peak alpha falls back to scrimColor's
        // alpha and the top surface gets no tint.
        this.maxScrimAlpha = z ? ScrimResources.readScrimValue(getResources()) : Color.alpha(scrimColor);
        this.topSurfaceAlpha = z ? ScrimResources.readScrimValue(getResources()) : 0.0f;
        invalidate();
    }

    @Override
    public final void updateScrim() {
        // Fill alpha falls linearly as progress rises; with blendAlphaBase 200 and progress 0.25
        // it is round(0.75 × 200) = 150. From progress 1 upward the fill is transparent.
        this.scrimFillColor = this.progress >= 1.0f ? 0 : ColorUtils.withAlpha(this.maxScrimColor, Math.round((1.0f - this.progress) * this.blendAlphaBase));
        float f = this.shelfSurfaceOffset - this.viewWidth;
        this.dockShadowOffset = f;
        float f2 = this.progress;
        // From progress 0.2 up, the shelf moves linearly; with shelfBaseY 100, shelfRange 1000 and
        // progress 0.5, shelfTop is 600. Below 0.2, progress / 0.2 rescales the fraction (0.1
        // becomes 0.5) for the lerp between the collapsed position and -shelfRadius.
        if (f2 >= 0.2f) {
            this.shelfTop = (this.shelfRange * f2) + this.shelfBaseY;
        } else {
            float f3 = -this.shelfRadius;
            this.shelfTop = ScrimMath.lerp(this.collapsedShelfY, f3, f2 / 0.2f, f3);
        }
        // The dock rises with progress by up to one hotseat height; height 2000, hotseat 200,
        // progress 0.5 and inset 100 give 1800, which is then capped at shelfTop (600 in the
        // example above).
        float height = getHeight() - (launcher.deviceProfile.hotseatBarSize * f2);
        float f4 = this.bottomInset;
        float f5 = height - f4;
        this.dockTop = f5;
        float f6 = this.shelfTop;
        if (f5 > f6) {
            this.dockTop = f6;
        }
        float f7 = this.progress;
        // Three bands: at progress 1 or more nothing is tinted; from shelfThreshold up to 1 only
        // the shelf fades out; below the threshold the shelf and top surface both fade, and the
        // dock shadow offset is interpolated.
        if (f7 >= 1.0f) {
            this.topSurfaceColor = 0;
            this.shelfColor = 0;
        } else {
            float f8 = this.shelfThreshold;
            if (f7 >= f8) {
                this.topSurfaceColor = 0;
                int round = Math.round(LauncherUtils.mapToRange(f7, f8, 1.0f, this.midScrimAlpha, 0.0f, ScrimInterpolators.SCRIM_CURVE));
                this.shelfColor = ColorUtils.withAlpha(scrimColor, round);
            } else {
                this.dockShadowOffset = ScrimMath.lerp(f8, f7, this.shelfRange, this.dockShadowOffset);
                int round2 = Math.round(LauncherUtils.mapToRange(this.progress, 0.0f, this.shelfThreshold, this.maxScrimAlpha, this.midScrimAlpha, ScrimInterpolators.clampToRange(0.5f, 1.0f, ScrimInterpolators.SCRIM_CURVE)));
                this.shelfColor = ColorUtils.withAlpha(scrimColor, round2);
                int round3 = Math.round(LauncherUtils.mapToRange(this.progress, 0.0f, this.shelfThreshold, this.topSurfaceAlpha, 0.0f, ScrimInterpolators.SCRIM_FADE));
                this.topSurfaceColor = ColorUtils.withAlpha(surfaceColor, round3);
            }
        }
        float f9 = this.progress;
        // Only zero or negative progress is kept, as an overscroll shift.
        this.overscroll = f9 > 0.0f ? 0.0f : f9;
        BlurDrawable drawerDrawable = this.drawerBlur;
        if (drawerDrawable != null) {
            // Drawer blur alpha runs from 255 at progress 0 to midScrimAlpha at shelfThreshold, on
            // the same curve as the shelf tint.
            drawerDrawable.setAlpha(LauncherUtils.roundFloat(LauncherUtils.mapToRange(f9, 0.0f, this.shelfThreshold, 255.0f, this.midScrimAlpha, ScrimInterpolators.clampToRange(0.5f, 1.0f, ScrimInterpolators.SCRIM_CURVE))));
        }
        float f10 = 1.0f - this.progress;
        ScrimOverlayView scrimOverlayView = this.overlayView;
        // The overlay is redrawn only when its fraction actually changes and its drawing is
        // enabled.
        if (scrimOverlayView.fraction != f10) {
            scrimOverlayView.fraction = f10;
            if (scrimOverlayView.drawingEnabled) {
                scrimOverlayView.invalidate();
            }
        }
    }

    /**
     * Calls the superclass attach hook itself; onAttachedToWindow relies on this and does not call
     * super directly.
     */
    public final void attachObservers() {
        super.onAttachedToWindow();
        // Changes to the scrim-enabled and scrim-level settings go to ScrimPrefCallback, told
        // apart by the index 0 or 1.
        this.scrimEnabledObserver.observe(LauncherUtils.asFlow(Prefs.getSettings().drawerScrimEnabled), new ScrimPrefCallback(this, 0));
        this.scrimLevelObserver.observe(LauncherUtils.asFlow(Prefs.getSettings().drawerScrimLevel), new ScrimPrefCallback(this, 1));
    }

    public final void detachObservers() {
        // Calls the superclass detach hook, matching attachObservers, and then disposes both
        // observers.
        super.onDetachedFromWindow();
        this.scrimEnabledObserver.dispose();
        this.scrimLevelObserver.dispose();
    }

    @Override
    public final void drawScrim(Canvas canvas) {
        Rect rect = this.dockInsets;
        // Top of the dock area: a flat scrim measures up from the bottom; height 2000, overscroll
        // 0, dockHeight 300 and inset top 0 give 1700. Otherwise dockTop is used.
        float f = this.useFlatScrim ? (getHeight() + this.overscroll) - this.dockHeight + rect.top : this.dockTop;
        BlurDrawable dockDrawable = this.dockBlur;
        float f2 = this.surfaceRadius;
        BaseLauncher launcherActivity = this.launcher;
        boolean z = this.dockEffectsVisible;
        // Both blur layers are skipped while the launcher is in the NO_BLUR state; the dock blur
        // is also skipped when dock effects are hidden.
        if (dockDrawable != null && z && !Equality.areEqual((HomeState) launcherActivity.stateManager.currentState, HomeState.NO_BLUR)) {
            // The rect extends surfaceRadius below the view, so the bottom rounded corners fall
            // outside the visible area.
            dockDrawable.setDrawRect(0.0f, f, getWidth(), getHeight() + f2);
            dockDrawable.draw(canvas);
        }
        BlurDrawable drawerDrawable = this.drawerBlur;
        if (drawerDrawable != null && !Equality.areEqual((HomeState) launcherActivity.stateManager.currentState, HomeState.NO_BLUR)) {
            drawerDrawable.setDrawRect(0.0f, this.shelfTop, getWidth(), getHeight() + f2);
            drawerDrawable.draw(canvas);
        }
        if (this.useFlatScrim) {
            int i = this.scrimFillColor;
            if (i != 0) {
                // Re-alphas the fill by progress; progress 0.5 and maxScrimAlpha 180 give alpha
                // 90.
                canvas.drawColor(ColorUtils.withAlpha(i, Math.round((1.0f - this.progress) * this.maxScrimAlpha)));
            }
        } else if (Color.alpha(this.shelfColor) != 0) {
            // At zero or negative progress the shelf color covers the whole canvas.
            if (this.progress <= 0.0f) {
                canvas.drawColor(this.shelfColor);
            } else {
                int height = getHeight();
                int width = getWidth();
                int i2 = this.topSurfaceColor;
                if (i2 != 0) {
                    Path path = this.shelfPath;
                    path.reset();
                    float f3 = height;
                    float f4 = this.shelfRadius;
                    Path.Direction direction = Path.Direction.CW;
                    // A rounded rect centred on the bottom edge is cut out of a full-height
                    // rectangle, which leaves concave corners at the bottom of the top surface.
                    path.addRoundRect(0.0f, f3 - f4, width, f3 + f4 + 10.0f, f4, f4, direction);
                    Path path2 = this.surfacePath;
                    path2.reset();
                    path2.addRect(0.0f, 0.0f, width, f3, direction);
                    path2.op(path, Path.Op.DIFFERENCE);
                    // Shifting up by height - shelfRadius - shelfTop moves the cutout from height
                    // - shelfRadius to shelfTop; the second translate restores the canvas for the
                    // later layers.
                    float f5 = (f3 - this.shelfRadius) - this.shelfTop;
                    canvas.translate(0.0f, -f5);
                    Paint paint = this.shelfPaint;
                    paint.setColor(i2);
                    canvas.drawPath(path2, paint);
                    canvas.translate(0.0f, f5);
                }
                Paint paint2 = this.shelfPaint;
                paint2.setColor(this.shelfColor);
                float f6 = this.shelfTop;
                float f7 = this.shelfRadius;
                // The shelf extends one radius below the view, so only its top corners show as
                // rounded.
                canvas.drawRoundRect(0.0f, f6, width, height + f7, f7, f7, paint2);
            }
        }
        if (this.dockShadowDrawable != null) {
            // The shadow is drawn shifted up by dockShadowOffset, and the translate is undone
            // afterwards.
            canvas.translate(0.0f, -this.dockShadowOffset);
            this.dockShadowDrawable.draw(canvas);
            canvas.translate(0.0f, this.dockShadowOffset);
        }
        // The overlay is drawn here by hand because it is kept invisible as a child.
        this.overlayView.draw(canvas);
        float width2 = getWidth();
        // Right edge of the shadow area, pulled in by the right dock inset.
        float f8 = width2 - rect.right;
        if (this.dockShadowEnabled && z) {
            int i3 = rect.left;
            int i4 = rect.right;
            ShadowSlicer slicer = this.shadowSlicer;
            float f9 = this.shadowBlur;
            // With no positive side insets, only one band is drawn. The bitmap is split at its
            // midpoint: the left half goes at the left edge, the right half at the right edge, and
            // a 10-pixel centre strip is stretched between them. For width 100 the pieces are
            // 0–50, 50–100 and 45–55. Each side is pushed out by shadowBlur.
            if (i3 <= 0 && i4 <= 0) {
                Bitmap bitmap = this.shadowBitmap;
                float f10 = i3 - f9;
                float f11 = f - f9;
                float f12 = f8 + f9;
                int height2 = bitmap.getHeight();
                Rect rect2 = (Rect) slicer.srcRect;
                rect2.top = 0;
                rect2.bottom = height2;
                RectF rectF = (RectF) slicer.dstRect;
                rectF.top = f11;
                rectF.bottom = f11 + height2;
                int width3 = bitmap.getWidth();
                int i5 = width3 / 2;
                float f13 = f10 + i5;
                slicer.drawSlice(bitmap, canvas, 0, i5, f10, f13);
                float f14 = f12 - i5;
                slicer.drawSlice(bitmap, canvas, i5, width3, f14, f12);
                slicer.drawSlice(bitmap, canvas, i5 - 5, i5 + 5, f13, f14);
                return;
            }
            // With a side inset, the same three slices are drawn at the band.
            Bitmap bitmap2 = this.shadowBitmap;
            float f15 = i3 - f9;
            float f16 = f - f9;
            float f17 = f8 + f9;
            float height3 = getHeight();
            RectF rectF2 = (RectF) slicer.dstRect;
            Rect rect3 = (Rect) slicer.srcRect;
            int height4 = bitmap2.getHeight();
            rect3.top = 0;
            rect3.bottom = height4;
            rectF2.top = f16;
            rectF2.bottom = f16 + height4;
            int width4 = bitmap2.getWidth();
            int i6 = width4 / 2;
            float f18 = f15 + i6;
            slicer.drawSlice(bitmap2, canvas, 0, i6, f15, f18);
            float f19 = f17 - i6;
            slicer.drawSlice(bitmap2, canvas, i6, width4, f19, f17);
            slicer.drawSlice(bitmap2, canvas, i6 - 5, i6 + 5, f18, f19);
            // Stretch the bottom rows of the shadow down to the view's bottom edge
            int height5 = bitmap2.getHeight();
            rect3.top = height5 - 5;
            rect3.bottom = height5;
            rectF2.top = height4 + f16;
            rectF2.bottom = height3;
            int width5 = bitmap2.getWidth();
            int i7 = width5 / 2;
            float f20 = f15 + i7;
            slicer.drawSlice(bitmap2, canvas, 0, i7, f15, f20);
            float f21 = f17 - i7;
            slicer.drawSlice(bitmap2, canvas, i7, width5, f21, f17);
            slicer.drawSlice(bitmap2, canvas, i7 - 5, i7 + 5, f20, f21);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        attachObservers();
        // The layout listener and the coroutine launched next are added on each attach; the
        // coroutine runs in scope, whose children are cancelled on detach.
        getViewTreeObserver().addOnGlobalLayoutListener(new ScrimLayoutListener(this));
        CacheWarmupContinuation job = new CacheWarmupContinuation(this, null, 2);
        LauncherUtils.launch(this.scope, null, 0, job, 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        detachObservers();
        // Cancels only the child jobs, so the scope can launch again on the next attach.
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (CancellationException) null);
    }

    @Override
    public final void onInsetsChanged(Rect rect) {
        // Any existing blur is dropped before the dock geometry changes.
        clearDockBlur();
        setBlurBitmap(null);
        this.bottomInset = rect.bottom;
        WidgetItem deviceLayout = launcher.deviceProfile;
        boolean z = deviceLayout.isVerticalBarLayout();
        Rect rect2 = this.dockInsets;
        // In vertical-bar layout the dock band has no height: it uses the bar insets with bottom
        // 0, adds the left and right window insets, and takes the window top.
        if (z) {
            rect2.set(deviceLayout.barInsets);
            rect2.bottom = 0;
            rect2.left += rect.left;
            rect2.top = rect.top;
            rect2.right += rect.right;
            this.dockHeight = 0.0f;
        } else {
            rect2.setEmpty();
            // Otherwise the band covers the hotseat, bottom inset and margin; 200 + 100 + 24 gives
            // 324.
            this.dockHeight = (float) (deviceLayout.hotseatBarSize + rect.bottom) + this.scrimMargin;
        }
        invalidate();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is ignored, and keys not listed below are ignored.
        if (str != null) {
            switch (str) {
                case "pages_dock_blur_strength":
                case "pref_dock_background_color":
                case "pages_enable_drawer_blur":
                case "pages_drawer_blur_strength":
                case "pages_enable_dock_blur":
                    updateBlurBitmaps();
                    invalidate();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // updateScrim depends on getHeight, so the cached geometry is recomputed after a resize.
        updateScrim();
    }
}
