package hyperion;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose composables with their defaults that the settings rows call: checkbox, a box drawn
 * checked or not that toggles on click (ListRowStyles.checkbox draws it).
 */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    // Checkbox(checked, onCheckedChange, modifier, enabled, colors): defaults bit 4 leaves the
    // modifier empty and bit 8 keeps it enabled; the colours are the rows' own.
    public static void checkbox(boolean checked, Action1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        BoxKt.Box(base.then(ListRowStyles.checkbox(checked, on, onCheckedChange)), composer, 0);
    }
}
