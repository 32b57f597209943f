package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Compose UI's graphicsLayer modifier for Java callers: the block sets
 * alpha, scale, translation ... on the GraphicsLayerScope it is given.
 */
object GraphicsLayerModifiers {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Function1<Any?, *>): Modifier =
        modifier.graphicsLayer { block.invoke(this) }
}
