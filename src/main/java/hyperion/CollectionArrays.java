package hyperion;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Reads composition locals from a composition-locals map, and copies collections into arrays
 * through Kotlin's CollectionToArray; retryWithBackoff draws an alert dialog.
 */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    // Fails with IndexOutOfBoundsException unless 0 <= index < size (a snapshot list's range check).
    public static void checkIndex(int index, int size) {
        java.util.Objects.checkIndex(index, size);
    }

    // The local's value in the map: its holder there, else the local's default holder; null when
    // neither is known.
    public static Object lookup(PersistentHashMap map, Object local) {
        Object holder = map.get(local);
        if (holder == null && local instanceof ValueResolver) {
            holder = ((ValueResolver) local).getValue();
        }
        return holder == null ? null : ((ValueComputer) holder).compute(map);
    }

    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // The bounds of a text handle of the radius in a cached draw: a square of twice the radius at
    // the origin.
    public static Placement createPlacement(DrawCacheScope scope, float radius) {
        return new Placement(0.0F, 0.0F, radius * 2.0F, radius * 2.0F);
    }

    // An alert dialog (Material's AlertDialog(onDismissRequest, confirmButton, modifier,
    // dismissButton, icon, title, text, shape, colours, properties)): in a dialog window, a surface
    // of the container colour holds the icon, title and text above the dismiss and confirm buttons.
    // Without Material the content colours are left to the slots; shape and properties stay at
    // their defaults.
    public static void retryWithBackoff(Task onDismissRequest, MeasurePolicy confirmButton, Modifier modifier,
            BinaryFunction dismissButton, BinaryFunction icon, BinaryFunction title, BinaryFunction text, Fetcher shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Clock properties,
            Argument composer, int changed, int changed1, int defaults) {
        Function2<Composer, Integer, Unit> content = (c, ch) -> {
            SurfaceContainer.show(modifier, RectangleShapeKt.getRectangleShape(), containerColor, textContentColor, 0.0F,
                    (Function2<Composer, Integer, Unit>) (sc, sch) -> {
                        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                                (Function3<ColumnScope, Composer, Integer, Unit>) (column, cc, cch) -> {
                                    for (BinaryFunction slot : new BinaryFunction[] {icon, title, text}) {
                                        if (slot != null) {
                                            slot.invoke(cc, 0);
                                        }
                                    }
                                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(),
                                            (Function3<RowScope, Composer, Integer, Unit>) (row, rc, rch) -> {
                                                if (dismissButton != null) {
                                                    dismissButton.invoke(rc, 0);
                                                }
                                                confirmButton.invoke(rc, 0);
                                                return Unit.INSTANCE;
                                            }, cc, 0, 0);
                                    return Unit.INSTANCE;
                                }, sc, 0, 0);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
            return Unit.INSTANCE;
        };
        AndroidDialog_androidKt.Dialog((Function0) onDismissRequest, new DialogProperties(), content, composer.composer, 0, 0);
    }
}
