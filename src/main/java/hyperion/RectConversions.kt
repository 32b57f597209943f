package hyperion

import android.graphics.Rect

/** Turns a [PixelRect] back into the platform's Rect. */
object RectConversions {
  @JvmStatic
  fun toPlatformRect(rect: PixelRect): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
