package hyperion

import androidx.compose.ui.unit.Constraints

/** Reads packed Compose layout constraints (Constraints' value) from Java. */
object PackedSize {
    // The largest width the constraints allow.
    @JvmStatic
    fun width(constraints: Long): Int = Constraints(constraints).maxWidth
}
