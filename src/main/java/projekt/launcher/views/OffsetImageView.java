/*
 * An image view that scales its drawable to cover the padded view area and anchors the result at
 * the top-left. The scale is recomputed when a bitmap is set or the frame changes, but only after
 * the first layout has been seen. The matrix is then posted to the main thread instead of being
 * applied at once.
 */
package projekt.launcher.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import hyperion.BaseImageView;
import hyperion.DispatchRunnable2;

public class OffsetImageView extends BaseImageView {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays false until the first setFrame, because the view size is not known before it.
     */
    public boolean hasLayout;

    public final Matrix imageMatrix = new Matrix();

    public OffsetImageView(Context context) {
        this(context, null);
    }
    public OffsetImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public OffsetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static void applyImageMatrix(OffsetImageView view) {
        view.superSetImageMatrix(view.imageMatrix);
    }

    @Override
    public final void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateImageMatrix();
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        // Without a drawable or a size there is nothing to scale.
        if (drawable == null || !hasLayout) return;

        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float scale;
        float dx = 0, dy = 0;

        // Cross-multiplying compares aspect ratios without division: a wider drawable is scaled to
        // fill the height, a taller one to fill the width.
        if (dWidth * viewHeight > viewWidth * dHeight) {
            scale = (float) viewHeight / (float) dHeight;
            float scaledWidth = dWidth * scale;
            // Example: a 200x100 drawable in a 100x100 area has scale 1, scaled width 200 and dx
            // -100, so the image overflows to the right.
            dx = viewWidth - scaledWidth;
        } else {
            scale = (float) viewWidth / (float) dWidth;
            float scaledHeight = dHeight * scale;
            dy = viewHeight - scaledHeight;
        }

        imageMatrix.reset();
        imageMatrix.setScale(scale, scale);
        // Offset factors are zero, so the scaled image stays anchored at the top-left
        imageMatrix.postTranslate(0 * dx, 0 * dy);

        // Posted to the main looper so the matrix change happens outside the layout call that
        // triggered it.
        mainHandler.post(new DispatchRunnable2(6, this));
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Set before the update so the very first frame already computes a matrix.
        hasLayout = true;
        updateImageMatrix();
        return changed;
    }

    /**
     * Lets the static applyImageMatrix call the inherited setImageMatrix.
     */
    private void superSetImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
    }
}
