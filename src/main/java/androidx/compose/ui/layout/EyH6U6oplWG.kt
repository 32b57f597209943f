package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * Compose UI's layout modifiers under the names the first commit calls: callbacks with the
 * node's LayoutCoordinates once placed, and a custom measure block.
 */
object EyH6U6oplWG {
    // onGloballyPositioned(callback)
    @JvmStatic
    fun B3YxXsF7qD0(modifier: Modifier, onPositioned: Function1<Any?, *>): Modifier =
        modifier.onGloballyPositioned { onPositioned.invoke(it) }

    // onPlaced(callback)
    @JvmStatic
    fun hduxtqWlWzfiBHKdTavgoMVW7e9F(modifier: Modifier, onPlaced: Function1<Any?, *>): Modifier =
        modifier.onPlaced { onPlaced.invoke(it) }

    // layout { measurable, constraints -> }: the block gets the MeasureScope, the Measurable and
    // the Constraints, and returns the MeasureResult.
    @JvmStatic
    fun vGcF4v5M8rOh6UUFHJO(modifier: Modifier, measure: Function3<Any?, Any?, Any?, *>): Modifier =
        modifier.layout { measurable, constraints: Constraints -> measure.invoke(this, measurable, constraints) as MeasureResult }
}
