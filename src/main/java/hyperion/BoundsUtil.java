package hyperion;

import android.graphics.RectF;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers the Compose pieces call:
 * - bind: a slot's content with its content colour and text style provided (Material's
 *   ProvideContentColorTextStyle; the style is merged into the one already provided);
 * - fromState: the alignment a text field's label position holds;
 * - checkName / checkValue: an HTTP header's name and value are well-formed (OkHttp's Headers
 *   checks), else IllegalArgumentException;
 * - toRect: Compose bounds as an android RectF;
 * - matches: the one-dimensional focus search among a focus target's children, which the Compose
 *   runtime does (OneDimensionalFocusSearch's searchChildren).
 */
public final class BoundsUtil {
    /** The content colour (a packed Compose Color) of the slot being composed. */
    public static final ProvidableCompositionLocal<Long> CONTENT_COLOR = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> 0xFF000000L << 32);
    /** The text style of the slot being composed. */
    public static final ProvidableCompositionLocal<TextStyle> TEXT_STYLE = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> TextStyle.Companion.getDefault());

    // searchChildren is private in the runtime; its accessor's JVM name carries the value-class
    // suffix, which Java cannot spell.
    private static final MethodHandle SEARCH_CHILDREN;

    static {
        try {
            SEARCH_CHILDREN = MethodHandles.publicLookup().findStatic(OneDimensionalFocusSearchKt.class, "access$searchChildren-4C6V_qg",
                    MethodType.methodType(boolean.class, FocusTargetNode.class, FocusTargetNode.class, int.class, Function1.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private BoundsUtil() {
    }

    // From the focused child in direction (next or previous), the next child to focus is handed to
    // onFound; true when it took it.
    public static boolean matches(FocusTargetNode node, FocusTargetNode focusedItem, int direction, NodeFilter onFound) {
        try {
            return (boolean) SEARCH_CHILDREN.invoke(node, focusedItem, direction, (Function1) onFound);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void bind(long color, TextStyle style, BinaryFunction content, Argument composer, int changed) {
        TextStyle merged = composer.consume(TEXT_STYLE).merge(style);
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{CONTENT_COLOR.provides(color), TEXT_STYLE.provides(merged)},
                (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    public static Alignment fromState(StateHolder labelPosition) {
        return (Alignment) labelPosition.getValue();
    }

    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 0x7f) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 0x7f)) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    public static RectF toRect(BoundsSource bounds) {
        return new RectF(bounds.first, bounds.second, bounds.third, bounds.fourth);
    }
}
