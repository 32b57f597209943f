package hyperion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.semantics.setProgress
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The look of the Compose rows that ListRows, ShortcutSection, BitUtils.setContent (tabs),
 * SliderComponent and TextComponent draw, as modifiers and text styles for their Java callers:
 * clickable list rows with an icon, group headers, tabs with the selected one underlined, and a
 * slider track that follows the finger, a checkbox, and the dropdown menu of a row
 * (InvocationHelper.dropdownMenu). They are drawn in the colours of LOCAL_ROW_COLORS: its default,
 * light rows on a dark surface, or the settings screen's theme (SettingsTheme).
 */
object ListRowStyles {
    private val primary = Color(0xFFD0BCFF)
    private val onSurface = Color(0xFFE6E0E9)
    private val onSurfaceVariant = Color(0xFFCAC4D0)
    private val track = Color(0xFF49454F)

    // The colours of the rows: the screen's background, a surface (a menu's), texts, texts of less
    // weight, the accent, what is drawn on the accent, and a slider's track.
    class RowColors(val background: Color, val surface: Color, val text: Color, val variant: Color, val accent: Color,
                    val onAccent: Color, val track: Color)

    private val DEFAULT = RowColors(Color(0xFF141218), Color(0xFF2B2930), onSurface, onSurfaceVariant, primary, track, track)

    @JvmField
    val LOCAL_ROW_COLORS: ProvidableCompositionLocal<RowColors> = staticCompositionLocalOf { DEFAULT }

    // The settings theme's colours: its background and text, the surface it blends, its primary as
    // the accent, with texts of less weight in the text colour.
    @JvmStatic
    fun colors(theme: SettingsTheme): RowColors {
        val input = theme.input
        val background = Color(input.backgroundColor.toULong())
        val text = Color(input.textColor.toULong())
        return RowColors(background, Color(theme.surface), text, text, Color(input.primaryColor.toULong()), background,
            text.copy(alpha = 0.38f))
    }

    // style in colors: a colour of the default rows' text, texts of less weight or accent becomes
    // colors' own of that kind.
    @JvmStatic
    fun themed(style: TextStyle, colors: RowColors): TextStyle =
        when (style.color) {
            DEFAULT.text -> style.copy(color = colors.text)
            DEFAULT.variant -> style.copy(color = colors.variant)
            DEFAULT.accent -> style.copy(color = colors.accent)
            else -> style
        }

    // text with its first marked characters in the colour argb (a colour list's mark), the rest in the style's.
    @JvmStatic
    fun marked(text: String, marked: Int, argb: Int): AnnotatedString =
        AnnotatedString(text, listOf(AnnotatedString.Range(SpanStyle(color = Color(argb)), 0, marked)))

    // Draws behind the content in the colours of where it is drawn.
    private fun Modifier.drawThemed(onDraw: DrawScope.(RowColors) -> Unit): Modifier = this then ThemedDraw(onDraw)

    private class ThemedDraw(val onDraw: DrawScope.(RowColors) -> Unit) : ModifierNodeElement<ThemedDrawNode>() {
        override fun create() = ThemedDrawNode(onDraw)

        override fun update(node: ThemedDrawNode) {
            node.onDraw = onDraw
            node.invalidateDraw()
        }

        override fun equals(other: Any?) = other is ThemedDraw && other.onDraw === onDraw

        override fun hashCode() = onDraw.hashCode()
    }

    private class ThemedDrawNode(var onDraw: DrawScope.(RowColors) -> Unit) : Modifier.Node(), DrawModifierNode,
        CompositionLocalConsumerModifierNode {
        override fun ContentDrawScope.draw() {
            onDraw(currentValueOf(LOCAL_ROW_COLORS))
            drawContent()
        }
    }

    @JvmField
    val label: TextStyle = TextStyle(color = onSurface, fontSize = 16.sp)

    @JvmField
    val header: TextStyle = TextStyle(color = primary, fontSize = 14.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val icon: Modifier = Modifier.size(40.dp)

    @JvmField
    val iconGap: Modifier = Modifier.width(16.dp)

    @JvmField
    val headerRow: Modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 4.dp)

    @JvmField
    val page: Modifier = Modifier.fillMaxSize()

    // A list inside a scrolling page, of bounded height.
    @JvmField
    val nestedList: Modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp)

    // The slider of a settings row, below its title.
    @JvmField
    val sliderRow: Modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)

    // A settings screen: the background its texts are meant for.
    @JvmField
    val screen: Modifier = Modifier.fillMaxSize().drawThemed { colors: RowColors -> drawRect(colors.background) }

    @JvmField
    val tabs: Modifier = Modifier.fillMaxWidth().height(48.dp)

    // A dropdown menu's surface, as wide as its widest entry.
    @JvmField
    val menu: Modifier = Modifier.width(IntrinsicSize.Max)
        .drawThemed { colors: RowColors -> drawRoundRect(colors.surface, cornerRadius = CornerRadius(4.dp.toPx())) }
        .padding(vertical = 8.dp)

    // A dropdown menu opens below its anchor, right edges lined up, and takes focus so that a tap
    // outside or back closes it.
    @JvmField
    val menuPosition: PopupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection,
                                       popupContentSize: IntSize): IntOffset =
            IntOffset(anchorBounds.right - popupContentSize.width, anchorBounds.bottom)
    }

    @JvmField
    val menuProperties: PopupProperties = PopupProperties(focusable = true)

    // The button that opens a row's menu; a tap runs onClick.
    @JvmStatic
    fun menuButton(onClick: Function0<*>): Modifier = Modifier.clickable { onClick.invoke() }.padding(12.dp)

    // An icon as a painter for Image.
    @JvmStatic
    fun painter(image: ImageBitmap): Painter = BitmapPainter(image)

    // A full-width row; a tap runs onClick.
    @JvmStatic
    fun row(onClick: Function0<*>): Modifier =
        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 24.dp, vertical = 12.dp)

    // One tab on top of base (its share of the row); the selected one is underlined.
    @JvmStatic
    fun tab(base: Modifier, selected: Boolean, onClick: Function0<*>): Modifier =
        base.fillMaxSize()
            .clickable { onClick.invoke() }
            .drawThemed { colors: RowColors ->
                if (selected) {
                    val stroke = 3.dp.toPx()
                    drawLine(colors.accent, Offset(0f, size.height - stroke / 2), Offset(size.width, size.height - stroke / 2), stroke)
                }
            }
            .padding(top = 14.dp)

    // A checkbox: a rounded box, filled with a tick when checked and outlined when not; while
    // enabled a tap hands the new state to onCheckedChange.
    @JvmStatic
    fun checkbox(checked: Boolean, enabled: Boolean, onCheckedChange: Function1<Any?, Any?>): Modifier {
        val alpha = if (enabled) 1f else 0.38f
        val drawn = Modifier.padding(14.dp).size(20.dp).drawThemed { colors: RowColors ->
            val stroke = 2.dp.toPx()
            val corner = CornerRadius(2.dp.toPx())
            if (checked) {
                drawRoundRect(colors.accent.copy(alpha = alpha), cornerRadius = corner)
                val tick = Path().apply {
                    moveTo(size.width * 0.2f, size.height * 0.5f)
                    lineTo(size.width * 0.42f, size.height * 0.72f)
                    lineTo(size.width * 0.8f, size.height * 0.3f)
                }
                drawPath(tick, colors.onAccent, style = Stroke(stroke))
            } else {
                drawRoundRect(colors.variant.copy(alpha = alpha), topLeft = Offset(stroke / 2, stroke / 2),
                    size = Size(size.width - stroke, size.height - stroke), cornerRadius = corner, style = Stroke(stroke))
            }
        }
        return drawn.toggleable(value = checked, enabled = enabled, role = Role.Checkbox) { onCheckedChange.invoke(it) }
    }

    // A search result's row: marked, and once it is placed the page scrolls to it, then done runs.
    @JvmStatic
    fun marked(scroll: androidx.compose.foundation.ScrollState, done: Function0<*>): Modifier {
        var placed = false
        return Modifier.fillMaxWidth().drawThemed { colors: RowColors -> drawRect(colors.accent.copy(alpha = 0.24f)) }
            .semantics { selected = true }
            .onGloballyPositioned {
                if (!placed) {
                    placed = true
                    scroll.dispatchRawDelta(it.positionInParent().y - scroll.value)
                    done.invoke()
                }
            }
    }

    // style in typeface, where there is one.
    @JvmStatic
    fun font(style: TextStyle, typeface: android.graphics.Typeface?): TextStyle =
        if (typeface == null) style else style.copy(fontFamily = androidx.compose.ui.text.font.FontFamily(typeface))

    // The same checkbox, whose tap runs onClick (a settings row's click step, DeferredCallback).
    @JvmStatic
    fun checkbox(checked: Boolean, enabled: Boolean, onClick: Function0<*>): Modifier =
        checkbox(checked, enabled, { _: Any? -> onClick.invoke() })

    @JvmStatic
    fun tabLabel(selected: Boolean): TextStyle =
        TextStyle(color = if (selected) primary else onSurfaceVariant, fontSize = 14.sp, fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center)

    // The slider: a track filled up to fraction with a thumb there. While enabled, a touch or a drag
    // sets the value under the finger (onValueChange) and lifting the finger ends it (onFinish).
    @JvmStatic
    fun slider(fraction: Float, enabled: Boolean, range: ClosedFloatingPointRange<Float>, onValueChange: Function1<Any?, Any?>,
               onFinish: Function0<*>?): Modifier {
        val alpha = if (enabled) 1f else 0.38f
        val drawn = Modifier.height(48.dp).drawThemed { colors: RowColors ->
            val radius = 10.dp.toPx()
            val y = size.height / 2
            val x = radius + (size.width - 2 * radius) * fraction.coerceIn(0f, 1f)
            val stroke = 4.dp.toPx()
            drawLine(colors.track.copy(alpha = colors.track.alpha * alpha), Offset(radius, y), Offset(size.width - radius, y), stroke,
                StrokeCap.Round)
            drawLine(colors.accent.copy(alpha = alpha), Offset(radius, y), Offset(x, y), stroke, StrokeCap.Round)
            drawCircle(colors.accent.copy(alpha = alpha), radius, Offset(x, y))
        }.semantics {
            // what the slider shows, and (while enabled) setting a value as a finger would
            progressBarRangeInfo = ProgressBarRangeInfo(range.start + fraction * (range.endInclusive - range.start), range)
            if (enabled) setProgress { value -> onValueChange.invoke(value); onFinish?.invoke(); true }
        }
        if (!enabled) return drawn
        return drawn.pointerInput(range, onValueChange, onFinish) {
            val radius = 10.dp.toPx()
            fun valueAt(x: Float): Float {
                val f = ((x - radius) / (size.width - 2 * radius)).coerceIn(0f, 1f)
                return range.start + f * (range.endInclusive - range.start)
            }
            awaitEachGesture {
                val down = awaitFirstDown()
                onValueChange.invoke(valueAt(down.position.x))
                horizontalDrag(down.id) { change ->
                    onValueChange.invoke(valueAt(change.position.x))
                    change.consume()
                }
                onFinish?.invoke()
            }
        }
    }

    // The content colour (packed) of rows in colors: their texts' colour.
    @JvmStatic
    fun content(colors: RowColors): Long = colors.text.value.toLong()

    // style, or with no colour of its own, style in the content colour (packed).
    @JvmStatic
    fun colored(style: TextStyle, content: Long): TextStyle =
        if (style.color.isSpecified) style else style.copy(color = Color(content.toULong()))

    // style with the arguments of a Text call laid over it; zero values leave the style's own.
    @JvmStatic
    @JvmName("merge")
    fun merge(style: TextStyle, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, letterSpacing: Long,
              textAlign: Int, lineHeight: Long): TextStyle =
        style.merge(
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = unit(fontSize),
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            letterSpacing = unit(letterSpacing),
            textAlign = align(textAlign),
            lineHeight = unit(lineHeight),
        )

    // A packed TextUnit: its type in the high word (1 sp, 2 em), its float in the low word.
    private fun unit(packed: Long): TextUnit =
        when (packed ushr 32) {
            1L -> Float.fromBits(packed.toInt()).sp
            2L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }

    // TextAlign's int values: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
    private fun align(value: Int): TextAlign =
        when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
