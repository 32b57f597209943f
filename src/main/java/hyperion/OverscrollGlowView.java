/*
 * Custom view that paints a vertical glow from two pieces: an alpha-only gradient texture 2dp wide
 * and 500dp tall stretched across the width, and a solid rectangle below it, both drawn with one
 * radial-gradient paint. Colors and scale come from glow preferences and the theme background. Any
 * change to the watched preference keys reloads them, rebuilds the shader once the view has a
 * size, and redraws. onDraw paints only when the custom gradient is enabled, and it places the
 * texture and sets alpha from animProgress and glowScale.
 */
package hyperion;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.Utilities;

import java.util.HashSet;

import projekt.launcher.App;

/**
 * Draws a glow gradient using configurable colors.
 */
public final class OverscrollGlowView extends View implements LayoutCallbacks, SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Height of the glow texture in dp.
     */
    private static final float TEXTURE_TRANSPARENT_HEIGHT_DP = 500f;

    /**
     * Holds the radial shader from updateGradient and the alpha set in onDraw; it paints both the
     * texture and the rectangle.
     */
    public final Paint glowPaint = new Paint();

    public final Bitmap glowBitmap;

    public final RectF topRect = new RectF();

    public final RectF bottomRect = new RectF();

    /**
     * The texture height in pixels, and how far the glow reaches above the split line in onDraw.
     */
    public final int glowHeight;

    public final AccelerateInterpolator interpolator;

    /**
     * Alpha floor used in onDraw: 0 in vertical-bar layouts and 100 otherwise.
     */
    public final float minAlpha;

    /**
     * True below Android P. It repeats the bottom color at the middle stop and scales progress by
     * 0.85 in onDraw.
     */
    public final boolean reverseGradient;

    /**
     * The scale preference percent divided by 100, so 80 becomes 0.8.
     */
    public float glowScale;

    /**
     * Assigned from outside this class; onDraw reads it for both position and alpha.
     */
    public float animProgress;

    public int viewWidth;

    public int viewHeight;

    public int baseColor;

    public int topColor;

    public int bottomColor;

    public boolean customGradientEnabled;

    public OverscrollGlowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

        this.interpolator = accelerateInterpolator;
        this.reverseGradient = !Utilities.ATLEAST_P;
        BaseLauncher launcher = BaseLauncher.fromContext(context);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        this.glowHeight = Utilities.pxFromDp(TEXTURE_TRANSPARENT_HEIGHT_DP, dm);
        int width = Utilities.pxFromDp(2f, dm);
        Bitmap bitmap = Bitmap.createBitmap(width, this.glowHeight, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        // Flag 4 is Paint.DITHER_FLAG, which reduces banding in the gradient.
        Paint p = new Paint(4);
        // 0xFFFFFF has zero alpha, so the texture fades from transparent at the top to opaque at
        // the bottom, with a middle stop at 80%; the ALPHA_8 bitmap keeps only alpha.
        int[] colors = {0xFFFFFF, ColorUtils.withAlpha(-1, 242), -1};
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.glowHeight, colors, new float[]{0.0F, 0.8F, 1.0F}, Shader.TileMode.CLAMP);
        p.setShader(gradient);
        canvas.drawRect(0.0F, 0.0F, width, this.glowHeight, p);
        this.glowBitmap = bitmap;

        this.minAlpha = launcher.deviceProfile.isVerticalBarLayout() ? 0f : 100f;

        // Colors and scale load before the first measure, so updateGradient has values when
        // onMeasure calls it.
        this.updateFromPreferences();

        HashSet appSet = App.listeners;
        // Registers this view so the keys handled in onSharedPreferenceChanged trigger a reload.
        PrefsHolder.getPreferences().registerPreferenceListener(this);
    }

    @Override
    public final void onInsetsChanged(Rect rect)
    {
    }

    /**
     * Centers a radial gradient horizontally, 5% of the height below the bottom edge, with a
     * radius of 1.05 times the larger dimension. For width 1080 and height 2000, this gives radius
     * 2100, startY 100 and middle ≈ 0.048, so the middle stop lands on the bottom edge and the
     * outer stop reaches the top edge.
     */
    public final void updateGradient()
    {
        float centerY = 1.05F * (float) Math.max(this.viewHeight, this.viewWidth);
        float startY = centerY - (float) this.viewHeight;
        float middle = startY / centerY;
        int top = ColorUtils.blend(this.baseColor, this.topColor);
        int bottom = ColorUtils.blend(this.baseColor, this.bottomColor);

        // Below Android P the middle stop uses the bottom color, which leaves the top color only
        // between the center and the view's bottom edge.
        int[] colors = new int[]{
        top,
        (this.reverseGradient ? bottom : top),
        bottom
        };
        float[] positions = new float[]{0.0F, middle, 1.0F};
        RadialGradient shader = new RadialGradient(this.viewWidth * 0.5F, this.viewHeight * 1.05F, centerY, colors, positions, Shader.TileMode.CLAMP);
        this.glowPaint.setShader(shader);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        if (this.customGradientEnabled)
        {
            float deviateScale = 0.29F * this.glowScale;
            float factor = (this.reverseGradient) ? 0.85F : 1f;
            // t positions the texture through top = (1 - t) * viewHeight - t * glowHeight. At t =
            // 0 the texture starts at the view bottom and the rectangle is empty; at t = 1 the
            // texture sits fully above the view and the rectangle fills it.
            float t = IconVariantPicker.interpolate(1f, deviateScale, factor * this.animProgress, deviateScale);

            float top = (1f - t) * this.viewHeight;

            float imageHeight = this.glowHeight;
            top -= t * imageHeight;

            float interpProgress = this.interpolator.getInterpolation(this.animProgress);
            // Alpha rises from minAlpha to 255 along the accelerating curve; for example, minAlpha
            // 100 with an interpolated 0.5 gives 177.
            int alpha = (int) ((255 - this.minAlpha) * interpProgress + this.minAlpha);
            this.glowPaint.setAlpha(alpha);

            // Rounding the split down puts the boundary between texture and rectangle on a whole
            // pixel.
            float splitAt = (float) Math.floor(top + imageHeight);
            this.topRect.set(0f, top, (float) this.viewWidth, splitAt);
            this.bottomRect.set(0f, splitAt, (float) this.viewWidth, (float) this.viewHeight);

            canvas.drawBitmap(this.glowBitmap, null, this.topRect, this.glowPaint);
            canvas.drawRect(this.bottomRect, this.glowPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();

        // The shader needs a nonzero size, so a 0x0 measure skips it until a later measure or
        // preference change.
        if (viewWidth + viewHeight > 0)
            updateGradient();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String s)
    {
        if (s == null)
        {
            return;
        }
        // Only these keys reload the colors and rebuild the gradient; any other key leaves the
        // view untouched.
        switch (s)
        {
            case "pref_enable_custom_gradient_bottom_glow_color":
            case "pref_enable_custom_gradient_top_glow_color":
            case "pref_drawer_opacity_level":
            case "pref_glow_opacity":
            case "pref_enable_custom_gradient_glow":
            case "pref_glow_overflow":
            case "pref_custom_drawer_background_color":
            this.updateFromPreferences();

            if (this.viewWidth + this.viewHeight > 0)
                this.updateGradient();

            // Redraws so that new colors, alpha or enablement show immediately.
            this.invalidate();
            break;

            default:
            return;
        }
    }

    public final void updateFromPreferences()
    {
        HashSet appSet = App.listeners;
        SearchContext prefs = PrefsHolder.getGlowPrefs();
        // The custom gradient also needs the threshold preference to be at least 0. When the
        // preference is disabled, the colors and scale keep their earlier values.
        if ((Boolean) prefs.enabledPref.get())
        {
            this.customGradientEnabled = ((Integer) prefs.thresholdPref.get()).intValue() > -1;
            int drawerBackground = DrawerStyle.drawerBackground(this.getResources());

            this.topColor = ColorUtils.withAlpha((Integer) prefs.topColorPref.get(), drawerBackground);
            this.bottomColor = ColorUtils.withAlpha((Integer) prefs.bottomColorPref.get(), drawerBackground);
            this.glowScale = ((Integer) prefs.scalePref.get()).intValue() / 100.0f;

        } else
            this.customGradientEnabled = false;

        // baseColor always starts from the theme background color; with the custom gradient on, it
        // then goes through withAlpha with 0.
        int base = this.baseColor = (Integer) ThemeAttributes.get(AppState.BACKGROUND_COLOR);

        if (this.customGradientEnabled)
            this.baseColor = ColorUtils.withAlpha(base, 0);
    }
}
