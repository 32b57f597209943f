package hyperion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * Feeds a drag's pointer changes to Compose's VelocityTracker (its addPointerInputChange): the
 * change's position moved by offset (both Offsets packed in longs) at the change's time.
 */
object ItemSourceFactory {
    @JvmStatic
    fun track(tracker: VelocityTracker, change: LazyModes, offset: Long) {
        val x = Float.fromBits((change.position ushr 32).toInt()) + Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt()) + Float.fromBits(offset.toInt())
        tracker.addPosition(change.uptimeMillis, Offset(x, y))
    }
}
