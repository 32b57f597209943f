package hyperion;

import android.view.View;

/**
 * Receives a view with its incoming insets and returns the insets left for its children.
 */
public interface InsetsApplier {
    InsetsCompat applyInsets(View view, InsetsCompat insets);
}
