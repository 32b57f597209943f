package hyperion;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as passed to an InsetsApplier: wraps androidx's WindowInsetsCompat. */
public final class InsetsCompat {
    public static final InsetsCompat CONSUMED = new InsetsCompat(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
