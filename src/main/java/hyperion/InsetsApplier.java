package hyperion;

import android.view.View;

/**
 * Receives a view with its incoming insets and returns an InsetsSnapshot.
 */
public interface InsetsApplier {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
