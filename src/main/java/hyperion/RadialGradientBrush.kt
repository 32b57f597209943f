package hyperion

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A radial gradient brush (Compose's RadialGradient): the boxed colours (ColorEquality) spread
 * evenly from the packed center (x in the high 32 bits, y in the low) out to radius.
 */
class RadialGradientBrush(colors: List<*>, center: Long, radius: Float) : ShaderBrush() {
    private val gradient = Brush.radialGradient(
        colors.map { Color((it as ColorEquality).value.toULong()) },
        Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
        radius
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)
}
