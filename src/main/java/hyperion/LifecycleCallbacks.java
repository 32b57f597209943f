package hyperion;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view animator's listener (androidx's ViewPropertyAnimatorListener) under the project's names:
 * onStop runs when the animation starts, onStart when it ends; a cancel does nothing.
 */
public interface LifecycleCallbacks extends ViewPropertyAnimatorListener {
    void onStart();

    void onStop();

    @Override
    default void onAnimationStart(View view) {
        onStop();
    }

    @Override
    default void onAnimationEnd(View view) {
        onStart();
    }

    @Override
    default void onAnimationCancel(View view) {
    }
}
