package hyperion;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A surface: its content in a box clipped to the shape and filled with the colour (drawn by
 * Compose's Box, clip and background), as the drawer's private-space group is drawn.
 */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    // Surface(modifier, shape, color, contentColor, tonalElevation, content): the content colour
    // and elevation are left to the content; the content fills at least the surface.
    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content,
            Composer composer, int changed, int defaults) {
        Modifier surface = BackgroundKt.background(ClipKt.clip(modifier, shape), DrawDefaults.solidColor(color), shape, 1.0F);
        BoxKt.Box(surface, Alignment.Companion.getTopStart(), true, (Function3<BoxScope, Composer, Integer, Unit>) (scope, c, ch) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
