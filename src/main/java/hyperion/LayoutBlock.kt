package hyperion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A layout block (the measure lambda of Modifier.layout): the child is measured with the given
 * constraints and placed at the start (index 0) or the end (index 1) of the width it gets, which is
 * the full width when the constraints bound it.
 */
class LayoutBlock(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val measure = scope as MeasureScope
        val bounds = constraints as Constraints
        val placeable = (measurable as Measurable).measure(bounds)
        val width = if (bounds.hasBoundedWidth) bounds.maxWidth else placeable.width
        return measure.layout(width, placeable.height) {
            placeable.placeRelative(if (index == 0) 0 else width - placeable.width, 0)
        }
    }
}
