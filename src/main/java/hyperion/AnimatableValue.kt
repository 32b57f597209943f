package hyperion

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/**
 * The theme's text-selection colours: Compose foundation's TextSelectionColors with the handle in
 * handleColor and the selected text's background in backgroundColor (packed colours).
 */
class AnimatableValue(handleColor: Long, backgroundColor: Long) {
    @JvmField
    val colors = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}
