package hyperion;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Box with no content, drawn by its modifier alone (Compose's Box(modifier)). */
public final class EmptyBox {
    private EmptyBox() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
