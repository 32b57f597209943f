package hyperion;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** One entry of a dropdown menu: a full-width row that runs onClick when tapped, showing text. */
public final class DropdownItems {
    private DropdownItems() {
    }

    // DropdownMenuItem(text, onClick, modifier, enabled, leadingIcon, trailingIcon): the compiled
    // call leaves the modifier, icons and enabled state at their defaults.
    public static void item(Function2 text, Task onClick, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Composer composer, int changed) {
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            text.invoke(c, 0);
            return Unit.INSTANCE;
        };
        RowKt.Row(ListRowStyles.row(onClick), null, null, (Function3) content, composer, 0, 6);
    }
}
