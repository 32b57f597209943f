package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Compose UI's drawWithContent modifier under the name the first commit calls: the block draws on
 * the ContentDrawScope it is given and draws the content itself (an outlined text field's border
 * with its label gap).
 */
object EyH6U6oplWG {
    @JvmStatic
    fun fF5W7rHiAcBkly(modifier: Modifier, onDraw: Function1<Any?, *>): Modifier =
        modifier.drawWithContent { onDraw.invoke(this) }
}
