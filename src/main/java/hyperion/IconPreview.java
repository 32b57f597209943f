package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** An icon preview of the settings' icon pickers: the icon bitmap drawn by Compose's Image (as a painter), with its description. */
public final class IconPreview {
    private IconPreview() {
    }

    public static void show(BitmapImage image, String contentDescription, Modifier modifier, Composer composer, int changed) {
        // 120 leaves alignment, content scale, alpha and colour filter at their defaults.
        ImageKt.Image(ListRowStyles.painter(image.image), contentDescription, modifier, null, null, 1.0f, null, composer, changed & 0x3FE, 120);
    }
}
