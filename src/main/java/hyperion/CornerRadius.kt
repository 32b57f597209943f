package hyperion

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A corner size as Compose's CornerSize: Compose's toPx reaches [toPixels] with the shape's packed
 * size and the density.
 */
interface CornerRadius : CornerSize {
    fun toPixels(radiusSize: Long, density: DisplayOptions): Float

    override fun toPx(shapeSize: Size, density: Density): Float = toPixels(shapeSize.packedValue, DisplayOptions.of(density))
}
