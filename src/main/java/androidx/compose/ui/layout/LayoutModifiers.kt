package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * Compose UI's layout modifiers for Java callers: callbacks with the
 * node's LayoutCoordinates once placed, and a custom measure block.
 */
object LayoutModifiers {
    // onGloballyPositioned(callback)
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<Any?, *>): Modifier =
        modifier.onGloballyPositioned { onPositioned.invoke(it) }

    // onPlaced(callback)
    @JvmStatic
    fun onPlaced(modifier: Modifier, onPlaced: Function1<Any?, *>): Modifier =
        modifier.onPlaced { onPlaced.invoke(it) }

    // layout { measurable, constraints -> }: the block gets the MeasureScope, the Measurable and
    // the Constraints, and returns the MeasureResult.
    @JvmStatic
    fun layout(modifier: Modifier, measure: Function3<Any?, Any?, Any?, *>): Modifier =
        modifier.layout { measurable, constraints: Constraints -> measure.invoke(this, measurable, constraints) as MeasureResult }
}
