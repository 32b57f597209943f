package hyperion

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A linear gradient brush (Compose's LinearGradient): the boxed colours (ColorEquality) in items,
 * spread evenly from min to max, each a pair of floats packed in a long (an infinite coordinate
 * reaches the drawn size's edge).
 */
class BoundsSpec(@JvmField val items: List<*>, @JvmField val min: Long, @JvmField val max: Long) : ShaderBrush() {
    private val gradient = Brush.linearGradient(
        items.map { Color((it as ColorEquality).value.toULong()) },
        Offset(Float.fromBits((min ushr 32).toInt()), Float.fromBits(min.toInt())),
        Offset(Float.fromBits((max ushr 32).toInt()), Float.fromBits(max.toInt()))
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)
}
