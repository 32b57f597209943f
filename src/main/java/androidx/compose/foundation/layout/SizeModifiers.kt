package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (SizeKt) for Java callers, which can't name the Dp forms: the
 * full-width fill and fixed width / height in dp.
 */
object SizeModifiers {
    // fillMaxWidth()
    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    // width(dp)
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // height(dp)
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
