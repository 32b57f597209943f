package hyperion

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * Compose's suspending pointer-input node, built by the Java nodes with two keys and its handler;
 * the real node does the work. The Java side passes the node's size packed in a long.
 */
class PointerInputNode(val key1: Any?, val key2: Any?, handler: PointerInputEventHandler) :
    PointerInputModifierNode by SuspendingPointerInputModifierNode(handler) {

    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) =
        onPointerEvent(pointerEvent, pass, IntSize((bounds shr 32).toInt(), bounds.toInt()))

    companion object {
        /**
         * The stylus handwriting gesture (WidgetDelegate's handler): a stylus or eraser going
         * down and moving past the handwriting slop before the long-press timeout asks
         * onSlopExceeded to start handwriting; when it does, the rest of that pointer's events
         * are consumed. A focused editor, or a down inside the node's own bounds, gets the
         * events first (initial pass).
         */
        @JvmStatic
        suspend fun detectHandwriting(
            scope: PointerInputScope,
            focused: () -> Boolean,
            onSlopExceeded: () -> Boolean,
        ) = scope.awaitEachGesture {
            val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) {
                return@awaitEachGesture
            }
            val isInBounds = firstDown.position.x >= 0 && firstDown.position.x < size.width &&
                firstDown.position.y >= 0 && firstDown.position.y < size.height
            val pass = if (focused() || isInBounds) PointerEventPass.Initial else PointerEventPass.Main
            var exceedsTouchSlop: PointerInputChange? = null
            while (true) {
                val pointerEvent = awaitPointerEvent(pass)
                // The tracked pointer is consumed or lifted: stop tracking.
                val change = pointerEvent.changes.firstOrNull {
                    !it.isConsumed && it.id == firstDown.id && it.pressed
                } ?: break
                if (change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) {
                    break
                }
                if ((change.position - firstDown.position).getDistance() > viewConfiguration.handwritingSlop) {
                    exceedsTouchSlop = change
                    break
                }
            }
            if (exceedsTouchSlop == null || !onSlopExceeded()) {
                return@awaitEachGesture
            }
            exceedsTouchSlop.consume()
            while (true) {
                val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
                if (pointerEvent.changes.all { it.changedToUp() }) {
                    return@awaitEachGesture
                }
                pointerEvent.changes.forEach { it.consume() }
            }
        }
    }
}
