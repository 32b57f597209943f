package hyperion

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's SolidColor brush (a text field's cursor brush) of a packed colour; brush is the real one. */
class BorderStyle(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}
