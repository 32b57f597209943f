package hyperion

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's Placeable under the names its first-commit subclasses use (the real one's members
 * are value-class mangled and can't be overridden from Java): get -> getPriority,
 * placeAt -> applyEffect (the offset packed x high / y low), and the packed measured size
 * (width high / height low) set through setMeasuredSize.
 */
abstract class PlaceholderBase : Placeable() {
    abstract fun getPriority(shader: AlignmentLine): Int

    abstract fun applyEffect(row: Long, contentWidth: Float, cb: ValueFunction?)

    override fun get(alignmentLine: AlignmentLine): Int = getPriority(alignmentLine)

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        val packed = (position.x.toLong() shl 32) or (position.y.toLong() and 0xFFFFFFFFL)
        val cb = layerBlock?.let { block ->
            object : ValueFunction {
                override fun invoke(value: Any?): Any? = block(value as GraphicsLayerScope)
            }
        }
        applyEffect(packed, zIndex, cb)
    }

    protected fun setMeasuredSize(size: Long) {
        measuredSize = IntSize((size shr 32).toInt(), size.toInt())
    }
}
