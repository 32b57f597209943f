package hyperion;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt;
import androidx.compose.ui.geometry.Rect;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * The two-dimensional focus search among a focus target's children, which the Compose runtime
 * does (TwoDimensionalFocusSearch's searchChildren): from the focused item's bounds in direction,
 * the best child found is handed to onFound.
 */
public final class BoundsSources {
    // searchChildren is private in the runtime; its accessor's JVM name carries the value-class
    // suffix, which Java cannot spell.
    private static final MethodHandle SEARCH_CHILDREN;

    static {
        try {
            SEARCH_CHILDREN = MethodHandles.publicLookup().findStatic(TwoDimensionalFocusSearchKt.class, "access$searchChildren-4C6V_qg",
                    MethodType.methodType(boolean.class, FocusTargetNode.class, Rect.class, int.class, Function1.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private BoundsSources() {
    }

    public static boolean matches(int direction, NodeFilter onFound, FocusTargetNode node, BoundsSource focusedItem) {
        Rect bounds = new Rect(focusedItem.first, focusedItem.second, focusedItem.third, focusedItem.fourth);
        try {
            return (boolean) SEARCH_CHILDREN.invoke(node, bounds, direction, (Function1) onFound);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
