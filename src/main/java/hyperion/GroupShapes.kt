package hyperion

import androidx.compose.foundation.shape.ZeroCornerSize

/** Shapes of the group surfaces: defaultShape, a rectangle (no rounded corners). */
object GroupShapes {
    @JvmField
    val defaultShape = GroupShape(ZeroCornerSize, ZeroCornerSize, ZeroCornerSize, ZeroCornerSize)
}
