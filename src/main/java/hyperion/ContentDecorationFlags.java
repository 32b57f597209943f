package hyperion;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer: empty room in a row, as wide as its modifier makes it (a weight or a width). */
public final class ContentDecorationFlags {
    private ContentDecorationFlags() {
    }

    public static void apply(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
