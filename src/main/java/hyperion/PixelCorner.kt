package hyperion

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * A corner radius in density-independent units (Compose's CornerSize of a Dp, which does the
 * work): the rounded corners of the drawer's private-space group (AllAppsGroupContent).
 */
class PixelCorner(radius: Float) : CornerSize by CornerSize(radius.dp)
