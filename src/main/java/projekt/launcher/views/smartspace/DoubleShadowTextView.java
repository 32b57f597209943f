package projekt.launcher.views.smartspace;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import hyperion.ColorUtils;
import hyperion.IconTextShadow;
import android.widget.TextView;
import hyperion.LauncherUtils;

/**
 * Text view that draws its text twice: once with an outline shadow and once with a drop shadow,
 * each scaled by the alpha of the current text color.
 */
public class DoubleShadowTextView extends TextView {

  public final IconTextShadow shadowParams;

  public DoubleShadowTextView(Context context) {
    this(context, null);
  }

  public DoubleShadowTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DoubleShadowTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    shadowParams = new IconTextShadow(context, attrs, defStyle);
    // The outline shadow is the view's initial shadow layer at its full color alpha; onDraw
    // rescales it to the text alpha.
    setShadowLayer(shadowParams.outlineRadius, 0, 0, shadowParams.outlineColor);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // When applyShadow returns true, the text is drawn once with the paint's current shadow, and
    // both passes below are skipped.
    if (shadowParams.applyShadow(this)) {
      super.onDraw(canvas);
      return;
    }
    // Both shadow colors are scaled by the alpha of the text color.
    int rawAlpha = Color.alpha(getCurrentTextColor());

    // First pass: outline shadow.
    getPaint().setShadowLayer(shadowParams.outlineRadius, 0, 0,
            ColorUtils.withAlpha(shadowParams.outlineColor,
                    LauncherUtils.roundFloat(Color.alpha(shadowParams.outlineColor) * rawAlpha / 255f)));
    // The full text is drawn on each pass, with only the shadow changing. For example, outline
    // alpha 128 with text alpha 128 gives round(128 * 128 / 255) = 64.
    super.onDraw(canvas);

    // Second pass: drop shadow.
    getPaint().setShadowLayer(shadowParams.shadowRadius, shadowParams.shadowDx, shadowParams.shadowDy,
            ColorUtils.withAlpha(shadowParams.shadowColor,
                    LauncherUtils.roundFloat(Color.alpha(shadowParams.shadowColor) * rawAlpha / 255f)));
    // The drop-shadow pass is drawn second, on top of the outline pass.
    super.onDraw(canvas);
  }

  public final IconTextShadow getShadowParams() {
    return shadowParams;
  }
}
