package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Compose UI's drawBehind modifier under the name the first commit calls: the block draws on the
 * DrawScope it is given, behind the content.
 */
object EyH6U6oplWG {
    @JvmStatic
    fun fF5W7rHiAcBkly(modifier: Modifier, onDraw: Function1<Any?, *>): Modifier =
        modifier.drawBehind { onDraw.invoke(this) }
}
