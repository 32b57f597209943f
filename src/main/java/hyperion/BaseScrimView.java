package hyperion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import projekt.launcher.R;

/**
 * The scrim behind the app drawer: its progress runs from 0 (drawer open) to 1 (closed), and a
 * subclass works its colours out from it (updateScrim) and draws them (drawScrim). It holds the
 * theme's scrim colours and the dock shadow drawable drawn above the dock.
 */
public abstract class BaseScrimView extends FrameLayout {
    public final BaseLauncher launcher;
    public float progress = 1f;
    /** The theme's all-apps scrim colour. */
    public final int scrimColor;
    /** The colour of the flat scrim with the drawer open, and its alpha. */
    public final int maxScrimColor;
    public final float blendAlphaBase;
    /** The colour of the surface above the shelf. */
    public final int surfaceColor;
    /** The flat scrim's colour at the current progress. */
    public int scrimFillColor;
    /** Drawn above the dock (bitmap set by setBlurBitmap), offset up by dockShadowOffset. */
    public Drawable dockShadowDrawable;
    public float dockShadowOffset;
    /** The dock shadow's size. */
    public float viewWidth;
    /** The dock's blur and shadow are drawn. */
    public boolean dockEffectsVisible = true;

    public BaseScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = BaseLauncher.fromContext(context);
        scrimColor = ColorUtil.getAttrColor(context, R.attr.allAppsScrimColor);
        maxScrimColor = scrimColor;
        blendAlphaBase = Color.alpha(maxScrimColor);
        surfaceColor = scrimColor;
        setWillNotDraw(false);
    }

    /** Moves the scrim to progress (1 on the workspace, 0 with the drawer open) and draws it anew. */
    public void setProgress(float progress) {
        this.progress = progress;
        updateScrim();
        invalidate();
    }

    /** The system bars' insets reach the scrim as they reach the views of the home's layout. */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        onInsetsChanged(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        return super.onApplyWindowInsets(insets);
    }

    /** Works out the colours and positions for the current progress. */
    public abstract void updateScrim();

    public abstract void drawScrim(Canvas canvas);

    /** The system insets changed (status, navigation bar). */
    public void onInsetsChanged(Rect insets) {
        clearDockBlur();
    }

    /** Places the dock shadow at the bottom centre, dockShadowOffset below its drawn place. */
    public void clearDockBlur() {
        if (dockShadowDrawable != null) {
            int size = Math.round(viewWidth);
            int left = (getWidth() - size) / 2;
            dockShadowDrawable.setBounds(left, getHeight() - size, left + size, getHeight());
        }
    }

    /** Sets the dock shadow's bitmap; null draws none. */
    public void setBlurBitmap(Bitmap bitmap) {
        dockShadowDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        clearDockBlur();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawScrim(canvas);
    }
}
