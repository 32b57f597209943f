package hyperion;

import android.graphics.ColorMatrix;

/** The colour shader of an icon pack (its shader.xml): a colour matrix applied to themed icons. */
public final class ShaderConfig {
    public final ColorMatrix matrix = new ColorMatrix();
}
