package hyperion;

import androidx.compose.runtime.RememberObserver;

/**
 * Compose's RememberObserver under the names the first commit gives its calls: onResume when the
 * object is remembered, onPause when it is forgotten, onDestroy when its composition is abandoned.
 */
public interface CacheInvalidator extends RememberObserver {
    void onResume();

    void onPause();

    void onDestroy();

    @Override
    default void onRemembered() {
        onResume();
    }

    @Override
    default void onForgotten() {
        onPause();
    }

    @Override
    default void onAbandoned() {
        onDestroy();
    }
}
