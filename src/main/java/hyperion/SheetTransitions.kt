package hyperion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

/**
 * Compose's enter and exit transitions for Java callers (scaleIn's compiled name can't be called
 * from Java): the edit sheet's stages fade and scale in, and fade out.
 */
object SheetTransitions {
    @JvmStatic
    fun enterFade(spec: FiniteAnimationSpec<Float>): EnterTransition = fadeIn(spec)

    @JvmStatic
    fun enterScale(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition = scaleIn(spec, initialScale)

    @JvmStatic
    fun exitFade(spec: FiniteAnimationSpec<Float>): ExitTransition = fadeOut(spec)
}
