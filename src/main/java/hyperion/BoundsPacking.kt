package hyperion

import androidx.compose.ui.node.TouchBoundsExpansion
import kotlin.math.roundToInt

/**
 * A pointer node's touch-bounds expansion (start, top, end, bottom in pixels) packed in one long
 * for the Java nodes, 16 bits a side, and unpacked into Compose's TouchBoundsExpansion.
 */
object BoundsPacking {

    @JvmStatic
    fun pack(start: Float, top: Float, end: Float, bottom: Float): Long =
        (start.roundToInt().toLong() and 0xFFFF) or
            ((top.roundToInt().toLong() and 0xFFFF) shl 16) or
            ((end.roundToInt().toLong() and 0xFFFF) shl 32) or
            ((bottom.roundToInt().toLong() and 0xFFFF) shl 48)

    @JvmStatic
    fun unpack(packed: Long): TouchBoundsExpansion =
        TouchBoundsExpansion(
            start = (packed and 0xFFFF).toInt(),
            top = ((packed shr 16) and 0xFFFF).toInt(),
            end = ((packed shr 32) and 0xFFFF).toInt(),
            bottom = ((packed shr 48) and 0xFFFF).toInt(),
        )
}
