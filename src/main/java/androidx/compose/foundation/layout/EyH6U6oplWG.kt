package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding modifiers (PaddingKt) under the names the first commit calls. Sizes are in
 * dp; an int mask marks the arguments left at their default (0 dp), bit 0 for the first one.
 */
object EyH6U6oplWG {
    // padding(start, top, end, bottom)
    @JvmStatic
    fun sFRCRYQlx8FeaSsd62ICS5Zo(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = (if (mask and 1 != 0) 0f else start).dp,
            top = (if (mask and 2 != 0) 0f else top).dp,
            end = (if (mask and 4 != 0) 0f else end).dp,
            bottom = (if (mask and 8 != 0) 0f else bottom).dp,
        )

    // padding(horizontal, vertical)
    @JvmStatic
    fun MtyU7QruSbwDQafM(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = (if (mask and 1 != 0) 0f else horizontal).dp,
            vertical = (if (mask and 2 != 0) 0f else vertical).dp,
        )

    @JvmStatic
    fun BC0ALCM7B3ZR9yKecegJ8G(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
