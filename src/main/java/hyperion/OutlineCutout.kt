package hyperion

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The border of an outlined text field drawn with a gap for its label: the content is drawn except
 * where the label sits on the border (aligned by alignment within the paddings, 4 dp either side).
 */
object OutlineCutout {
    @JvmStatic
    fun draw(scope: ContentDrawScope, labelSize: Function0<Any?>, padding: PaddingValues, alignment: Alignment) = with(scope) {
        val label = labelSize.invoke() as Size
        if (label.width > 0f) {
            val innerPadding = 4.dp.toPx()
            val leftPadding = padding.calculateLeftPadding(layoutDirection).toPx()
            val rightPadding = padding.calculateRightPadding(layoutDirection).toPx()
            val space = (size.width - leftPadding - rightPadding).roundToInt()
            val offset = alignment.align(IntSize(label.width.roundToInt(), 0), IntSize(space, 0), layoutDirection).x
            val center = offset + leftPadding + label.width / 2
            val left = (center - label.width / 2 - innerPadding).coerceAtLeast(0f)
            val right = (center + label.width / 2 + innerPadding).coerceAtMost(size.width)
            clipRect(left, -label.height / 2, right, label.height / 2, ClipOp.Difference) { scope.drawContent() }
        } else {
            drawContent()
        }
    }
}
