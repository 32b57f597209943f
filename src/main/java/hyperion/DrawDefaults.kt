package hyperion

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Compose drawing, placing and density calls in the form the merged lambdas use them
 * (Kotlin defaults Java can't reach): the mask marks the
 * arguments left at their defaults (4 the alpha, 8 the style).
 */
object DrawDefaults {
    @JvmStatic
    fun addPathWithDefaults(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(path, brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
    }

    // A length in dp rounded to whole pixels.
    @JvmStatic
    fun roundToPixels(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    // Places the child at x, y on a layer, mirrored in right-to-left layouts.
    @JvmStatic
    fun placeRelativeWithLayer(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) {
        with(scope) { child.placeRelativeWithLayer(x, y) }
    }

    // Places the child at x, y on a layer.
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) {
        with(scope) { child.placeWithLayer(x, y) }
    }

    // A brush of one color, the color packed as Compose packs it.
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
}
