package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.ViewTreeObserver;

import projekt.launcher.views.CustomScrimView;

/**
 * Builds the scrim's blur once it is laid out (its bounds known), and the dock shadow's bitmap
 * where the dock's shadow is on, then stops listening.
 */
public final class ScrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomScrimView view;

    public ScrimLayoutListener(CustomScrimView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (view.dockShadowEnabled && view.shadowBitmap == null) {
            view.shadowBitmap = createShadowBitmap(view.shadowBlur);
        }
        view.updateBlurBitmaps();
    }

    /**
     * The shadow above the dock's top edge, shadowBlur high: darkest at the edge (Launcher3's key
     * shadow alpha, 61), clear at its top; its halves and its stretched middle span the width.
     */
    static Bitmap createShadowBitmap(float shadowBlur) {
        int height = Math.max(1, Math.round(shadowBlur));
        Bitmap bitmap = Bitmap.createBitmap(2 * height + 20, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, height, 0, 0x3D000000, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawPaint(paint);
        return bitmap;
    }
}
