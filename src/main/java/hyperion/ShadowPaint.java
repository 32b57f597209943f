/*
 * Wraps several roles in one object through four untyped fields whose real types depend on how the
 * instance was built and used. paint is a Paint for the stroke and colour setters but a NodeEvent
 * for the pointer methods. filter may hold a BlurMaskFilter, ShadowState, BillingFilter or
 * ColorFilter, and auxiliary a Paint, Shader or Runnable. blendMode doubles as a grid size in the
 * Context constructor and as a state flag in the pointer methods. Each method casts its fields, so
 * calling a method that does not match how the fields were filled throws ClassCastException.
 */
package hyperion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ShadowPaint {
    public Object paint;
    public Object auxiliary;
    public Object filter;
    public int blendMode;
    // As a future's callback (TaskRunnable kind 0): what runs when no billing override is set.
    public Object fallback;

    public ShadowPaint(Paint paint) {
        this.paint = paint;
        blendMode = 3;
    }

    public ShadowPaint(Context context) {
        // Stores the state manager's gridSize in blendMode. The shadow offset in drawBlurredBitmap
        // later scales by it.
        int blendMode = ((this.blendMode = LauncherAppState.getStateManager(context).gridSize));
        // Flag 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG. The blur radius grows with grid size:
        // a gridSize of 100 gives a radius of 3.5.
        paint = new Paint(3);
        auxiliary = new Paint(3);
        filter = new BlurMaskFilter(blendMode * 0.035f, BlurMaskFilter.Blur.NORMAL);
    }

    public ShadowPaint() {
    }

    // Shrinks the scale when the bounds come too close to the edges.
    public static float fitScale(RectF rectF) {
        // Only left, right and top feed the first limit, and bottom has its own limit below. With
        // min 0 the scale is 0.465 / 0.5 = 0.93. At min 0.035 the formula gives exactly 1, so the
        // scale does not jump at the threshold.
        float min = Math.min(Math.min(rectF.left, rectF.right), rectF.top);
        float scale;
        if (min < 0.035f) {
            scale = 0.465f / (0.5f - min);
        } else {
            scale = 1.0f;
        }
        float bottom = rectF.bottom;
        // With bottom 0 the limit is 0.44416666 / 0.5 ≈ 0.888. The method returns the smaller of
        // the two limits.
        if (bottom < 0.055833332f) {
            return Math.min(scale, 0.44416666f / (0.5f - bottom));
        }
        return scale;
    }

    /**
     * Inverts setStrokeJoin2: MITER or null gives 0, ROUND gives 1 and BEVEL gives 2.
     */
    public int getJoinStyle() {
        Paint paint = (Paint) this.paint;
        Object obj = paint.getStrokeJoin();
        if (obj == null) {
            return 0;
        }
        switch ((Paint.Join) obj) {
            case ROUND:
                return 1;
            case BEVEL:
                return 2;
            default:
                break;
        }
        return 0;
    }

    public void setFilterBitmap(int i) {
        ((Paint) this.paint).setFilterBitmap(i != 0);
    }

    // API 29+ applies a blend mode directly; older versions fall back to a PorterDuff xfermode.
    public void setBlendMode(int i) {
        int i2 = this.blendMode;
        // Skipping an unchanged mode avoids building a new xfermode on every call. The Paint
        // constructor starts at 3.
        if (i2 == i) return;
        blendMode = i;
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            ReceiverRegistrar.applyBlendMode(paint, i);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(ReceiverRegistrar.toPorterDuffMode(i)));
    }

    /**
     * Acts only when blendMode is 2, and then resets it to 3. If the coordinates are missing, it
     * returns early and leaves blendMode at 2.
     */
    public void drawContent(PointerEvent layoutNode) {
        if (blendMode == 2) {
            NodeEvent layoutCoordinates = (NodeEvent) paint;
            if (layoutCoordinates == null) {
                Logger.warn("layoutCoordinates not set");
                return;
            }
            BitUtils.applyOffset(layoutNode, layoutCoordinates.getOffset(0L),
                    new OffsetCallback((ShadowState) filter, 1), true);
        }
        blendMode = 3;
    }

    public void setColor2(long colorLong) {
        ((Paint) this.paint).setColor(ColorUtil.toArgb(colorLong));
    }

    public void setShader2(Shader shader) {
        auxiliary = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeCap2(int i) {
        ((Paint) this.paint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1
                ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public void setStrokeJoin2(int i) {
        ((Paint) this.paint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2
                ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void drawShadow(PointerEvent layoutNode, boolean z) {
        // If any change has already been consumed, the event goes through drawContent instead and
        // is not offset here.
        ShadowState shadowState = (ShadowState) filter;
        List<PointerInputChange> pendingList = layoutNode.getChanges();
        int size = pendingList.size();
        for (int i = 0; i < size; i++) {
            if (pendingList.get(i).isConsumed()) {
                drawContent(layoutNode);
                return;
            }
        }
        NodeEvent layoutCoordinates = (NodeEvent) paint;
        if (layoutCoordinates == null) {
            Logger.warn("layoutCoordinates not set");
            return;
        }
        BitUtils.applyOffset(layoutNode, layoutCoordinates.getOffset(0L),
                new ShadowCallback(14, this, shadowState), false);
        // Only in state 2 are all changes consumed, and only when z is true. Movement consumption
        // is suppressed whenever the shadow state is not enabled.
        if (blendMode == 2) {
            if (z) {
                int count = pendingList.size();
                for (int i = 0; i < count; i++) {
                    pendingList.get(i).consume();
                }
            }
            InternalPointerEvent shadowOwner = layoutNode.getInternalPointerEvent$ui_release();
            if (shadowOwner != null) {
                shadowOwner.setSuppressMovementConsumption(!shadowState.enabled);
            }
        }
    }

    /**
     * A timeout is recorded with code 102 and any other failure with 95. The Runnable in auxiliary
     * then runs in both cases.
     */
    public void onFailure(Throwable th) {
        if (th instanceof TimeoutException) {
            ((BillingFilter) filter).record(102, 28, ErrorSource.FAILURE);
            int ignored = StatusCodes.current;
        } else {
            ((BillingFilter) filter).record(95, 28, ErrorSource.FAILURE);
            int ignored = StatusCodes.current;
        }
        ((Runnable) auxiliary).run();
    }

    // Draws a faint blurred shadow, a second one shifted down, then the bitmap on top.
    public void drawBlurredBitmap(Bitmap bitmap, BlurMaskFilter blurMaskFilter,
                                  Canvas canvas) {
        // Locks because the two shared Paints are changed and then drawn with. drawBlur takes the
        // same lock again, which Java allows.
        synchronized (this) {
            int[] iArr = new int[2];
            ((Paint) paint).setMaskFilter(blurMaskFilter);
            // extractAlpha writes into iArr the offset of the blurred alpha bitmap from the
            // original, because the blur makes it larger than the source.
            Bitmap extractAlpha = bitmap.extractAlpha((Paint) paint, iArr);
            ((Paint) auxiliary).setAlpha(25);
            canvas.drawBitmap(extractAlpha, iArr[0], iArr[1], (Paint) auxiliary);
            ((Paint) auxiliary).setAlpha(7);
            // The second shadow moves down by 0.020833334 times blendMode, for example 2 px when
            // blendMode is 96.
            canvas.drawBitmap(extractAlpha, iArr[0], iArr[1] + (0.020833334f * blendMode),
                    (Paint) auxiliary);
            ((Paint) auxiliary).setAlpha(255);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) auxiliary);
        }
    }

    public void setStrokeWidth2(float width) {
        ((Paint) paint).setStrokeWidth(width);
    }

    /**
     * Maps 0..1 to 0..255 using rint, which rounds halves to the even value: 0.5 gives 127.5,
     * which rounds to 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) paint).setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    /**
     * A null holder clears the Paint's colour filter.
     */
    public void setColorFilter2(ColorFilter colorFilterHolder) {
        filter = colorFilterHolder;
        ((Paint) paint)
                .setColorFilter(colorFilterHolder != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilterHolder) : null);
    }

    /**
     * Inverts setStrokeCap2: BUTT or null gives 0, ROUND gives 1 and SQUARE gives 2.
     */
    public int getStrokeCap() {
        Paint paint = (Paint) this.paint;
        Object obj = paint.getStrokeCap();
        if (obj == null) {
            return 0;
        }
        switch ((Paint.Cap) obj) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                break;
        }
        return 0;
    }

    public void drawBlur(Bitmap bitmap, Canvas canvas) {
        synchronized (this) {
            drawBlurredBitmap(bitmap, (BlurMaskFilter) filter, canvas);
        }
    }
}
