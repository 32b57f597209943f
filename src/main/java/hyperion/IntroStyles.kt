/*
 * Builds the intro screen's Compose modifiers and text styles once, when the object is first used,
 * and exposes them to Java as static fields. One dark colour fills the page and also colours the
 * button's label, so the label stands out on the white button.
 */
package hyperion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The look of the intro screen (IntroContent): its modifiers and text styles, built here because
 * Compose's colours, sizes and styles are Kotlin value classes.
 */
object IntroStyles {
    /**
     * Private, so Java callers reach it only through page and buttonText; changing it recolours
     * both together.
     */
    private val background = Color(0xFF101418)

    /**
     * Padding comes after background, so the colour fills the whole screen and only the content is
     * inset by 32 dp.
     */
    @JvmField
    val page: Modifier = Modifier.fillMaxSize().background(background).padding(32.dp)

    @JvmField
    val icon: Modifier = Modifier.size(96.dp)

    @JvmField
    val titleSpacing: Modifier = Modifier.padding(top = 24.dp)

    @JvmField
    val messageSpacing: Modifier = Modifier.padding(top = 12.dp)

    @JvmField
    val title = TextStyle(color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)

    /**
     * An alpha of 0.8 dims the message below the full-white title.
     */
    @JvmField
    val message = TextStyle(color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp, textAlign = TextAlign.Center)

    @JvmField
    val buttonText = TextStyle(color = background, fontSize = 16.sp, fontWeight = FontWeight.Medium)

    // A rounded light button that runs onClick when tapped.
    @JvmStatic
    fun button(onClick: Function0<*>): Modifier =
        Modifier.padding(top = 40.dp)
            .clip(RoundedCornerShape(50))
            .background(Color.White)
            .clickable { onClick.invoke() }
            .padding(horizontal = 32.dp, vertical = 12.dp)
}
