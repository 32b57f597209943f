package hyperion

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.unit.IntSize

/**
 * Compose's PointerInputModifierNode under the names the Java nodes implement: the node's size
 * comes packed in a long (width in the high half), the touch-bounds expansion as packed by
 * BoundsPacking.
 */
interface PointerInputHandler : PointerInputModifierNode {

    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)

    fun touchBoundsExpansion(): Long

    fun sharesPointerInput(): Boolean

    fun onDensityChanged()

    fun onConfigurationChanged()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xFFFFFFFFL))

    override val touchBoundsExpansion: TouchBoundsExpansion
        get() = BoundsPacking.unpack(touchBoundsExpansion())

    override fun sharePointerInputWithSiblings(): Boolean = sharesPointerInput()

    override fun onDensityChange() = onDensityChanged()

    override fun onViewConfigurationChange() = onConfigurationChanged()
}
