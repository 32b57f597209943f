package hyperion;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * A line of text, drawn by Compose's BasicText (the settings rows' labels and the chooser's rows).
 * text's long form takes a Text call's arguments in its compiled order; zero values (and the
 * defaults masks) leave the style's own values.
 */
public final class TextComponent {
    // BasicText's JVM name carries the value-class suffix, which Java cannot spell.
    private static final MethodHandle BASIC_TEXT;
    private static final MethodHandle BASIC_ANNOTATED_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-RWo7tUw",
                    MethodType.methodType(void.class, String.class, Modifier.class, TextStyle.class, Function1.class, int.class,
                            boolean.class, int.class, int.class, ColorProducer.class, TextAutoSize.class, Composer.class, int.class,
                            int.class));
            BASIC_ANNOTATED_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-CL7eQgs",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class, Function1.class, int.class,
                            boolean.class, int.class, int.class, java.util.Map.class, ColorProducer.class, TextAutoSize.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextComponent() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextStyle merged = ListRowStyles.merge(style, color, fontSize, fontStyle, fontWeight, letterSpacing,
                textAlign == null ? 0 : textAlign.value, lineHeight);
        // TextOverflow's values: 1 clip, 2 ellipsis, 3 visible; 0 is the default, clip.
        // softWrap is the compiled Text's argument 13; its bit in defaults leaves it at its default, true.
        basicText(text, modifier, merged, overflow == 0 ? 1 : overflow, softWrap || (defaults & (1 << 13)) != 0,
                maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                Math.max(minLines, 1), composer);
    }

    // text(text, modifier, style) with the other arguments at their defaults.
    public static void text(String text, Modifier modifier, TextStyle style, Composer composer) {
        basicText(text, modifier, style, 1, true, Integer.MAX_VALUE, 1, composer);
    }

    // text(text, modifier, style) with its first marked characters in the colour argb (a colour list's mark).
    public static void text(String text, int marked, int argb, Modifier modifier, TextStyle style, Composer composer) {
        try {
            // 1800 marks onTextLayout, inlineContent, color and autoSize as left at their defaults.
            BASIC_ANNOTATED_TEXT.invoke(ListRowStyles.marked(text, marked, argb), modifier, ListRowStyles.colored(ListRowStyles.themed(style,
                    (ListRowStyles.RowColors) composer.consume(ListRowStyles.LOCAL_ROW_COLORS)), (Long) composer.consume(BoundsUtil.CONTENT_COLOR)),
                    (Function1) null, 1, true, Integer.MAX_VALUE, 1, (java.util.Map) null, (ColorProducer) null, (TextAutoSize) null,
                    composer, 0, 0, 1800);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static void basicText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer) {
        try {
            // Text with no colour of its own takes the content colour of where it is drawn; a row's
            // colour, that of the rows' colours there.
            TextStyle colored = ListRowStyles.colored(ListRowStyles.themed(style,
                    (ListRowStyles.RowColors) composer.consume(ListRowStyles.LOCAL_ROW_COLORS)),
                    (Long) composer.consume(BoundsUtil.CONTENT_COLOR));
            // 776 marks onTextLayout, color and autoSize as left at their defaults.
            BASIC_TEXT.invoke(text, modifier, colored, (Function1) null, overflow, softWrap, maxLines, minLines, (ColorProducer) null,
                    (TextAutoSize) null, composer, 0, 776);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
