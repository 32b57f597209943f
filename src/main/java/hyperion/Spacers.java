package hyperion;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Compose's Spacer: empty space of the modifier's size. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Argument composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
