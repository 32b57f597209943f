package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the theme's shapes, and a theme shape by its key. */
public final class ShapeDefaults {
    public static final ProvidableCompositionLocal SHAPE_LOCAL = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ShapeTheme(new OutlineShape[0]));

    private ShapeDefaults() {
    }

    public static OutlineShape shapeFor(ShapeTheme theme, int key) {
        return theme.shapes[key];
    }
}
