package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Compose UI's drawWithContent modifier for Java callers: the block draws on the
 * ContentDrawScope it is given and draws the content itself (an outlined text field's border
 * with its label gap).
 */
object DrawModifiers {
    @JvmStatic
    fun drawWithContent(modifier: Modifier, onDraw: Function1<Any?, *>): Modifier =
        modifier.drawWithContent { onDraw.invoke(this) }
}
