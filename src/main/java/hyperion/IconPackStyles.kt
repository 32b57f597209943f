package hyperion

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The look of the edit sheet's icon section (IconPackSectionKt): its modifiers, text styles, grid
 * cells and icon painters, built here because Compose's sizes and colours are Kotlin value classes.
 */
object IconPackStyles {
    @JvmField
    val section: Modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)

    @JvmField
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val body = TextStyle(fontSize = 16.sp)

    @JvmField
    val labelField: Modifier = Modifier.fillMaxWidth().padding(start = 16.dp)

    @JvmField
    val list: Modifier = Modifier.fillMaxWidth().height(360.dp)

    // Icons of a pack: as many 56 dp cells as fit in a row.
    @JvmField
    val iconCells: GridCells = GridCells.Adaptive(56.dp)

    // A tappable icon of the given size in dp.
    @JvmStatic
    fun icon(sizeDp: Float, onClick: Function0<*>): Modifier =
        Modifier.size(sizeDp.dp).clickable { onClick.invoke() }.padding(4.dp)

    // A tappable full-width row.
    @JvmStatic
    fun row(onClick: Function0<*>): Modifier =
        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 10.dp)

    @JvmStatic
    fun clickable(onClick: Function0<*>): Modifier = Modifier.clickable { onClick.invoke() }

    // The drawable's bitmap; nothing is drawn for a missing drawable or one without a size.
    @JvmStatic
    fun painter(drawable: Drawable?): Painter {
        val bitmap = FolderCache.toBitmap(drawable) ?: return ColorPainter(Color.Transparent)
        return BitmapPainter(bitmap.asImageBitmap())
    }
}
