package hyperion;

import androidx.compose.ui.graphics.colorspace.Rgb;

/** Compose colour spaces: defaultSpace is sRGB. */
public final class ColorSpaces {
    public static final Rgb defaultSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb();

    private ColorSpaces() {
    }
}
