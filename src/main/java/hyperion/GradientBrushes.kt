package hyperion

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Builds Compose gradient brushes from boxed colours (ColorEquality) for Java callers. */
object GradientBrushes {
    // The colours spread evenly from top to bottom (Compose's Brush.verticalGradient).
    @JvmStatic
    fun vertical(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color((it as ColorEquality).value.toULong()) })
}
