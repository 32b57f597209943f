/*
 * An IndicationNodeFactory whose create makes one PressNode per interaction source. The node keeps
 * a list of the presses that are still active and redraws on every interaction. Its draw paints
 * the content, then a 12% alpha layer for the most recent press.
 */
package hyperion

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import kotlinx.coroutines.launch

/**
 * The theme's press indication (Material's ripple): while a clickable element is pressed a
 * translucent layer of color (black when unspecified) is drawn over it, filling it when bounded,
 * else a circle of radius (half its larger side when unspecified) around the press.
 */
class SpringSpecs(val bounded: Boolean, val radius: Dp, val color: Color) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = PressNode(interactionSource, this)

    /**
     * Equal factories compare equal, so Compose can treat a factory rebuilt with the same bounded,
     * radius and color as unchanged instead of making a new node.
     */
    override fun equals(other: Any?): Boolean =
        other is SpringSpecs && other.bounded == bounded && other.radius == radius && other.color == color

    override fun hashCode(): Int = (bounded.hashCode() * 31 + radius.hashCode()) * 31 + color.hashCode()

    private class PressNode(val source: InteractionSource, val spec: SpringSpecs) : Modifier.Node(), DrawModifierNode {
        val presses = ArrayList<PressInteraction.Press>()

        override fun onAttach() {
            // The collection runs in the node's own coroutine scope, which is cancelled when the
            // node is detached.
            coroutineScope.launch {
                // A Release or Cancel removes the press it ends. Other interactions, such as hover
                // or focus, match no branch but still cause a redraw.
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            // Only the newest active press is drawn. When no press is active, just the content is
            // drawn.
            val press = presses.lastOrNull() ?: return
            // The alpha is replaced by 0.12, whatever alpha the given color had.
            val layer = (if (spec.color.isSpecified) spec.color else Color.Black).copy(alpha = 0.12f)
            if (spec.bounded) {
                drawRect(layer)
            } else {
                // For example, an unbounded indication with no radius on a 200×120 px element
                // draws a circle of radius 100 px centred on where the press started.
                val r = if (spec.radius.isSpecified) spec.radius.toPx() else size.maxDimension / 2f
                drawCircle(layer, r, press.pressPosition)
            }
        }
    }
}
