package hyperion

import androidx.compose.ui.unit.Constraints

/**
 * The slots of a lazy grid's lines: their sizes across the grid and the spacing between them.
 * childConstraints gives an item starting at a slot and covering span slots its fixed cross size.
 */
class SpanLayout(
    @JvmField val lineConfiguration: Any,
    @JvmField val slotSizes: IntArray,
    @JvmField val spacing: Int,
    @JvmField val vertical: Boolean,
) {
    @JvmName("childConstraints")
    fun childConstraints(startSlot: Int, span: Int): Constraints {
        var size = spacing * (span - 1)
        for (slot in startSlot until startSlot + span) {
            size += slotSizes[slot]
        }
        return if (vertical) Constraints.fixedWidth(size.coerceAtLeast(0)) else Constraints.fixedHeight(size.coerceAtLeast(0))
    }
}
