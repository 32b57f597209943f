package hyperion

/** A rectangle in whole pixels, as the scroll capture works with it. */
data class PixelRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
