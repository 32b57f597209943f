package hyperion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Compose's float Animatable under the name LauncherIntroCoroutine casts to. */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>
