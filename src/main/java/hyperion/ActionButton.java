package hyperion;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text button: its content centred in a row with the content padding, run on a tap (Compose's
 * Row and clickable do the work); the private-space header's lock button.
 */
public final class ActionButton {
    private ActionButton() {
    }

    // TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): the
    // defaults mask's bit 2 keeps the modifier empty and bit 4 leaves it enabled; shape, colours
    // and border are the content's own.
    public static void render(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            PaddingValues contentPadding, Function2 content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier button = PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(base, on, null, () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, 2), contentPadding);
        RowKt.Row(button, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(),
                (Function3<RowScope, Composer, Integer, Unit>) (scope, c, ch) -> {
                    content.invoke(c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
