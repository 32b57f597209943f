package hyperion;

import androidx.core.view.WindowInsetsAnimationCompat;

/** An insets animation as passed to an AnimationCallbackBase: wraps androidx's WindowInsetsAnimationCompat. */
public final class AnimationInfo {
    public final WindowInsetsAnimationCompat animation;

    public AnimationInfo(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
