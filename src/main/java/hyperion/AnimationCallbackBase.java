package hyperion;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * An insets-animation callback (androidx's WindowInsetsAnimationCompat.Callback, which does the
 * work) whose hooks take the project's wrappers: onStart() runs when androidx prepares the
 * animation, onPrepare(animation, bounds) when it starts, then onProgress and onEnd.
 */
public abstract class AnimationCallbackBase extends WindowInsetsAnimationCompat.Callback {
    public AnimationCallbackBase(int dispatchMode) {
        super(dispatchMode);
    }

    public void onStart() {
    }

    public WindowInsetsAnimationCompat.BoundsCompat onPrepare(AnimationInfo animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return bounds;
    }

    public abstract InsetsCompat onProgress(InsetsCompat insets, List list);

    public void onEnd(AnimationInfo animation) {
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        onStart();
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return onPrepare(new AnimationInfo(animation), bounds);
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets,
            List<WindowInsetsAnimationCompat> runningAnimations) {
        return onProgress(new InsetsCompat(insets), runningAnimations).insets;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        onEnd(new AnimationInfo(animation));
    }
}
