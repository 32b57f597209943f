package hyperion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The look of the action chooser (ActionChooserContent): a dim over the app behind it that closes
 * the chooser when tapped, and the sheet at the bottom that holds the chooser pages.
 */
object ActionChooserStyles {
    // The whole window, dimmed; a tap runs onDismiss.
    @JvmStatic
    fun scrim(onDismiss: Function0<*>): Modifier =
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f))
            .clickable(interactionSource = null, indication = null) { onDismiss.invoke() }

    // The sheet: up to 80 % of the height, rounded at the top; taps on it stay in it.
    @JvmField
    val sheet: Modifier =
        Modifier.fillMaxWidth()
            .fillMaxHeight(0.8f)
            .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .background(Color(0xFF1D1B20))
            .clickable(interactionSource = null, indication = null) {}
}
