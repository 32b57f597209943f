package hyperion;

import androidx.core.graphics.Insets;

/**
 * The window insets a composition reads (Compose's WindowInsetsHolder): insets holds the latest,
 * controller and dispatcher the IME insets an animation runs from and to, animating says whether
 * they are consumed, and attachCount how many views read them through insetsListener.
 */
public final class InsetsHolder {
    public final boolean animating;
    public final InsetsAnimationHandler insetsListener;
    public final MutableValue insets = new MutableValue(null);
    public final ValueInsets controller = new ValueInsets(InsetsTypes.of(Insets.NONE));
    public final ValueInsets dispatcher = new ValueInsets(InsetsTypes.of(Insets.NONE));
    public int attachCount;

    public InsetsHolder(boolean consumes) {
        this.animating = consumes;
        this.insetsListener = new InsetsAnimationHandler(this);
    }

    public static void updateHolder(InsetsHolder holder, InsetsCompat insets) {
        holder.insets.setValue(insets);
    }
}
