package hyperion

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

/**
 * Captures a scrolled area for the platform's scroll capture: the requested area is drawn into the
 * session's surface by [drawArea], and the part that was captured comes back.
 */
class ScrollCaptureHandler(private val drawArea: (ScrollCaptureSession, PixelRect) -> PixelRect) {
  companion object {
    @JvmStatic
    fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, area: PixelRect, continuation: Continuation<Any?>): Any =
      handler.drawArea(session, area)
  }
}
