package hyperion;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A screen's top app bar: the navigation icon, then the title, then the actions, in one row across
 * the width, 64 dp high unless expandedHeight gives another height.
 */
public final class Conclusion {
    private Conclusion() {
    }

    // windowInsets and colors are taken as passed; null leaves the bar without insets and with
    // the content's own colours.
    public static void render(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier bar = SizeModifiers.height(base.then(SizeModifiers.fillMaxWidth),
                expandedHeight > 0.0F ? expandedHeight : 64.0F);
        RowKt.Row(bar, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3<RowScope, Composer, Integer, Unit>) (row, c, ch) -> {
                    c.startReplaceGroup(navigationIcon == null ? 1 : 2);
                    if (navigationIcon != null) {
                        slot(PaddingModifiers.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), navigationIcon, c);
                    }
                    c.endReplaceGroup();
                    slot(PaddingModifiers.padding(row.weight(Modifier.Companion, 1.0F, true),
                            navigationIcon == null ? 16.0F : 12.0F, 0.0F, 0.0F, 0.0F, 14), title, c);
                    c.startReplaceGroup(actions == null ? 1 : 2);
                    if (actions != null) {
                        actions.invoke(row, c, 0);
                    }
                    c.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // One slot of the bar, its content centred vertically at the start.
    private static void slot(Modifier modifier, Function2 content, Composer composer) {
        BoxKt.Box(modifier, Alignment.Companion.getCenterStart(), false, (Function3<BoxScope, Composer, Integer, Unit>) (box, c, ch) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
