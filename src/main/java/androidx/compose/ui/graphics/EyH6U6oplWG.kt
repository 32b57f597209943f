package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Compose UI's graphicsLayer modifier under the name the first commit calls: the block sets
 * alpha, scale, translation ... on the GraphicsLayerScope it is given.
 */
object EyH6U6oplWG {
    @JvmStatic
    fun ftqY9qcwcDVacVfWy93xa7cyf(modifier: Modifier, block: Function1<Any?, *>): Modifier =
        modifier.graphicsLayer { block.invoke(this) }
}
