package hyperion;

import androidx.compose.ui.graphics.Color;

/** Compose colour defaults: flags is Compose's Color companion. */
public final class ColorDefaults {
    public static final Color.Companion flags = Color.Companion;

    private ColorDefaults() {
    }
}
