package hyperion;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under the name the settings screens call it by. */
public final class StringResources {
    private StringResources() {
    }

    public static Painter resolveDrawable(int id, Argument composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
