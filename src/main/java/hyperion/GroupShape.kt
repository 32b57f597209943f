package hyperion

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * A shape with its own size for each corner (Compose's RoundedCornerShape, which draws it), in the
 * order top start, top end, bottom end, bottom start: the drawer's private-space group surface.
 */
class GroupShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
