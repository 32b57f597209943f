@file:JvmName("BlendModes")
// Compose keeps its BlendMode -> Android mappings internal to ui-graphics; they are called as they are.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hyperion

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

/** Compose's blend modes in the order of their int values (Clear is 0, Luminosity 28), as Java code keeps them. */
private val composeBlendModes = with(BlendMode) {
    arrayOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
        Multiply, Hue, Saturation, Color, Luminosity
    )
}

/** Android's blend mode (API 29+) for a Compose blend mode kept as an int, mapped by Compose. */
fun toAndroidBlendMode(mode: Int): android.graphics.BlendMode = composeBlendModes[mode].toAndroidBlendMode()

/** Android's PorterDuff mode for a Compose blend mode kept as an int, mapped by Compose. */
fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = composeBlendModes[mode].toPorterDuffMode()
