package hyperion;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's Placeable.PlacementScope, with the static placement calls the measure lambdas make;
 * offsets are packed as in IntPairLong (x high, y low).
 */
public abstract class Painter extends Placeable.PlacementScope {

    /** Compose's default layer block: leaves the graphics layer as it is. */
    private static final Function1<GraphicsLayerScope, Unit> NO_LAYER_CHANGE = layer -> Unit.INSTANCE;

    /** placeWithLayer at the packed offset, default z-index and layer block. */
    public static void paintWithAlpha(Placeable.PlacementScope scope, Cell cell, long offset) {
        scope.placeWithLayer(cell.placeable, (int) (offset >> 32), (int) offset, 0f, NO_LAYER_CHANGE);
    }

    /** placeRelativeWithLayer at the packed offset (mirrored in right-to-left layouts). */
    public static void paintPlain(Placeable.PlacementScope scope, Cell cell, long offset) {
        scope.placeRelativeWithLayer(cell.placeable, (int) (offset >> 32), (int) offset, 0f, NO_LAYER_CHANGE);
    }

    /** place at x, y with the default z-index. */
    public static void paintCell(Placeable.PlacementScope scope, Cell cell, int x, int y) {
        scope.place(cell.placeable, x, y, 0f);
    }
}
