package hyperion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * The picture of the dragged item that follows the finger in the drag layer. It scales from
 * initialScale to its drag scale when the drag starts.
 */
public class DragView extends View {
    public final BaseLauncher launcher;
    public final DragLayer dragLayer;
    public final Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final int registrationX;
    public final int registrationY;
    public final float initialScale;
    public final float scaleOnDrop;
    public final int[] offset = new int[2];
    public final ValueAnimator animator;
    public Point touchPoint;
    public Rect dragRegion;
    public ColorFilter colorFilter;
    /** Layers of an adaptive icon, drawn apart while the drag view springs. */
    public Drawable backgroundDrawable;
    public Drawable foregroundDrawable;
    public Drawable dragDrawable;
    /** Springs that let the foreground layer lag behind the finger (set for adaptive icons). */
    public SpringOffsetController xOffset;
    public SpringOffsetController yOffset;
    /** The icon mask the layers are clipped to; null until the icon layers are ready. */
    public Path iconDrawablePath;
    /** Whether the drag bitmap is still drawn under the layers (not for a translucent folder). */
    public boolean newEditTextDrawable = true;
    private int lastTouchX;
    private int lastTouchY;

    public DragView(BaseLauncher launcher, Bitmap bitmap, int registrationX, int registrationY,
            float initialScale, float scaleOnDrop, float finalScaleDps) {
        super(launcher);
        this.launcher = launcher;
        this.dragLayer = launcher.dragLayer;
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        this.initialScale = initialScale;
        this.scaleOnDrop = scaleOnDrop;
        final float scale = (bitmap.getWidth() + finalScaleDps) / bitmap.getWidth();
        setScaleX(initialScale);
        setScaleY(initialScale);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            setScaleX(initialScale + value * (scale - initialScale));
            setScaleY(initialScale + value * (scale - initialScale));
        });
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColorFilter(colorFilter);
        if (newEditTextDrawable) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint);
        }
        if (iconDrawablePath != null) {
            int save = canvas.save();
            canvas.clipPath(iconDrawablePath);
            backgroundDrawable.draw(canvas);
            canvas.translate(xOffset.offset, yOffset.offset);
            foregroundDrawable.draw(canvas);
            canvas.restoreToCount(save);
            if (dragDrawable != null) {
                dragDrawable.draw(canvas);
            }
        }
    }

    /** Moves the view so the registration point is at the touch position. */
    public void setPosition(int touchX, int touchY) {
        if (touchX > 0 && touchY > 0 && lastTouchX > 0 && lastTouchY > 0 && iconDrawablePath != null) {
            xOffset.setTargetOffset(lastTouchX - touchX);
            yOffset.setTargetOffset(lastTouchY - touchY);
        }
        lastTouchX = touchX;
        lastTouchY = touchY;
        setTranslationX(touchX - registrationX);
        setTranslationY(touchY - registrationY);
    }

    /** Redraws after the colour filter or icon layers changed. */
    public void refresh() {
        invalidate();
    }
}
