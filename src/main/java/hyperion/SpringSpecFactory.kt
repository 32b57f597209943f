package hyperion

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Makes the theme's press indication (Material's ripple(bounded, radius, color)). */
object SpringSpecFactory {
    // A set bit of defaults takes that argument's default: 1 bounded (true), 2 radius and 4 color
    // (unspecified).
    @JvmStatic
    fun create(radius: Float, defaults: Int, color: Long, bounded: Boolean): SpringSpecs = SpringSpecs(
        if (defaults and 1 != 0) true else bounded,
        if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
        if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
