package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * Compose foundation's modifiers for Java callers: clickable with a mask of the arguments left at
 * their default, and background with a brush.
 */
object FoundationModifiers {
    // clickable(enabled, onClickLabel, onClick); mask bit 0 leaves enabled at true, bit 1 the
    // label at none.
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }

    // background(brush)
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
