/*
 * Draws a circular highlight around a launcher icon: a filled shadow and a stroked ring, both
 * drawn through LauncherReloader at a position derived from centerX, anchorY, iconSize and scale.
 * attach must run before drawing, since it records the host view, icon size, position and stroke
 * width, and starts a coroutine that collects state into a callback bound to this object.
 * animateTo runs a 100 ms animator whose update listener receives the start and target scale and
 * progress, which later feed getRadius, getLeft, getTop and drawShadow. invalidateViews asks both
 * the host view and the cell layout to redraw.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.ArrayList;

public final class IconHighlighter {
    public static final AnimProperty STROKE_ALPHA = new AnimProperty(Integer.class, "strokeAlpha", 11);
    public static final AnimProperty SHADOW_ALPHA = new AnimProperty(Integer.class, "shadowAlpha", 12);
    public int anchorY;
    public int cellIndex;
    public int centerX;
    public int color;
    public int iconSize;
    public int maxShadowAlpha;
    public int maxStrokeAlpha;
    public int rippleColor;
    public float scale;
    public float strokeWidth;
    public boolean visible;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public ObjectAnimator shadowAnimator;
    public ObjectAnimator strokeAnimator;
    public CellLayout cellLayout;
    public View hostView;
    /**
     * Starts at 1; drawShadow scales its alpha by this value, and animateTo reads it as the start
     * point.
     */
    public float progress = 1.0f;
    public final Path shadowPath = new Path();

    public IconHighlighter() {
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        new RadialGradient(
                0, 0, 1, new int[] { Color.BLACK, Color.BLACK, Color.TRANSPARENT }, new float[] {0, 0.999f, 1f},
                Shader.TileMode.CLAMP);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        new Matrix();
        scale = 1.0f;
        maxStrokeAlpha = 225;
        maxShadowAlpha = 255;
        visible = true;
    }

    public final Path getShadowPath() {
        // One Path is reused, and reset clears the previous shape, so a Path returned earlier
        // changes on the next call.
        Path path = shadowPath;
        path.reset();

        float left = (float) getLeft();
        float top = (float) getTop();
        int radius = getRadius();
        // Bounds span the diameter: left 10 and radius 24 give right 58.
        float right = (float) (left + (float) radius + (float) radius);
        float bottom = (float) (top + (float) radius + (float) radius);

        LauncherReloader.drawable4Alpha.setBounds((int) left, (int) top, (int) right, (int) bottom);
        path.addPath(LauncherReloader.drawable4Alpha.path);
        return path;
    }

    public final void invalidateViews() {
        View hostView = this.hostView;
        if (hostView != null) {
            hostView.invalidate();
        }

        View cellLayout = this.cellLayout;
        if (cellLayout != null) {
            cellLayout.invalidate();
        }
    }

    public final int getRadius() {
        // Integer halving comes before scaling: iconSize 45 and scale 1.2 give 22 * 1.2 = 26.4,
        // truncated to 26.
        return (int) (scale * (float) (iconSize / 2));
    }

    public final void drawStroke(Canvas canvas) {
        int color = ColorUtils.withAlpha(this.color, maxStrokeAlpha);
        Paint paint = this.paint;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        int left = getLeft();
        int top = getTop();
        int radius = getRadius();
        // The ring is shifted one pixel right and down, with a radius one smaller than drawShadow
        // uses, and it is drawn at full maxStrokeAlpha.
        left += 1;
        top += 1;
        radius -= 1;
        LauncherReloader.drawShape(canvas, left, top, radius, paint);
    }

    public final void animateTo(final float targetOffset, final float targetColorIndex, final Runnable onComplete, DispatchTask3 onProgress) {
        // Start values come from the current fields, so a call made mid-animation continues from
        // wherever scale and progress stand.
        final float startOffset = scale;
        final float startColorIndex = progress;
        ValueAnimator existingAnimator = animator;
        // Only one animator runs at a time; the previous one is cancelled before it is replaced.
        if (existingAnimator != null) {
            existingAnimator.cancel();
        }

        ValueAnimator valueAnimator = AnimProperties.ofFloat(0f, 1f);
        animator = valueAnimator;
        valueAnimator.addUpdateListener(
                new ProgressUpdateListener(this, targetOffset, startOffset, targetColorIndex, startColorIndex));

        animator.addListener(new AnimatorEndListener(this, onComplete, onProgress, 1));
        animator.setDuration(100L);
        animator.start();
    }

    // Top-left corner of the highlight, shifted so it stays centred on the icon while scaled.
    public final int getLeft() {
        // Example: centerX 10, iconSize 48 and scale 1.5 give radius 36 and left 10 - (36 - 24) =
        // -2.
        return this.centerX - (getRadius() - (this.iconSize / 2));
    }

    public final void attach(BaseLauncher launcher, View anchorView, BubbleTextView ignored, int cellWidth, int cellTop) {
        // The bubble icon, when given, supplies the measured size; otherwise the anchor view does,
        // and the anchor view is always the host that gets invalidated.
        View iconView = (ignored != null) ? ignored : anchorView;
        this.hostView = anchorView;
        LifecycleCoroutineScope scope = ColorUtil.getOrCreateInstance(launcher.getLifecycle());
        ArrayList<Object> jobs = new ArrayList<>();
        StateSource source = StateSources.current;
        MultiCallback callback = new MultiCallback(7, this);
        CoroutineDispatcher dispatcher = DispatchersProvider.dispatcher;
        jobs.add(LauncherUtils.newCoroutineWithDefaults(scope, DefaultContexts.defaults.scope,
                0, new StateCollector(source, callback, null, 6), 2));
        WidgetItem layoutParams = launcher.deviceProfile;
        int iconSize = CoroutineLauncher.getIconSize(iconView);
        this.iconSize = iconSize;
        // Centres the icon horizontally in the cell: a cell width of 100 with an icon of 48 gives
        // 26.
        this.centerX = (cellWidth - iconSize) / 2;
        // The vertical anchor adds the device profile's top inset to the cell top.
        this.anchorY = cellTop + layoutParams.topInset;

        float density = launcher.getResources().getDisplayMetrics().density;
        // The stroke is one density-independent pixel wide, for example 2.75 px at a density of
        // 2.75.
        this.strokeWidth = density;
        int radius = this.getRadius();
        float penetration = (float) radius + this.strokeWidth;
        int shadowColor = Color.argb(0x28, 0, 0, 0);
        new RadialGradient(0f, 0f, 1f, new int[] { shadowColor, Color.TRANSPARENT },
                new float[] { (float) radius / penetration, 1.0f }, Shader.TileMode.CLAMP);

        this.invalidateViews();
    }

    public final int getTop() {
        return this.anchorY - (getRadius() - (this.iconSize / 2));
    }

    public final void drawShadow(Canvas canvas) {
        // Fill style must be set here because drawStroke leaves the shared paint in stroke mode.
        this.paint.setStyle(Paint.Style.FILL);

        // Alpha grows linearly with progress (160 at 1.0) and is capped at 225, reached once
        // progress passes 1.40625.
        int alpha = (int) Math.min(225.0f, progress * 160.0f);
        int color = ColorUtils.withAlpha(this.color, alpha);
        this.paint.setColor(color);

        LauncherReloader.drawShape(canvas, getLeft(), getTop(), getRadius(), paint);
    }
}
