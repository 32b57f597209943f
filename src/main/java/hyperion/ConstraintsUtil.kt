/*
 * Lets Java code read Compose's packed Constraints held as raw longs: each static helper wraps the
 * long in a Constraints value and returns one property, while an instance only carries a packed
 * value.
 */
package hyperion

import androidx.compose.ui.unit.Constraints

/** Reads packed Compose layout constraints (Constraints' value) from Java: bounds and limits; an instance holds one packed value. */
class ConstraintsUtil(@JvmField val value: Long) {
    companion object {
        /**
         * A side counts as bounded when its max is not Constraints.Infinity.
         */
        @JvmStatic
        fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic
        fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic
        fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        /**
         * Same result as getMaxWidth; maxHeight likewise matches getMaxHeight.
         */
        @JvmStatic
        fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
