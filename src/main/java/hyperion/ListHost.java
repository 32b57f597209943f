package hyperion;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * A list of colours to pick one from: each entry shows its colour code behind a mark in its colour, filled when
 * isChosen(colour, value) holds, and a tap runs onPick(colour, value). An entry stores its colour
 * as its value; with withTheme the list begins with the theme's own colour (colorPrimary), whose
 * value is Integer.MAX_VALUE, an unset colour.
 */
public final class ListHost {
    private ListHost() {
    }

    // The entries one below the other in a column of modifier; mask bit 1 leaves it at its default.
    public static void show(List colors, Modifier modifier, boolean withTheme, BinaryFunction isChosen, BinaryFunction onPick,
            Argument composer, int changed, int mask) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        List<int[]> entries = new ArrayList<>();
        if (withTheme) {
            entries.add(new int[] {ColorUtil.getAttrColor(context, android.R.attr.colorPrimary), Integer.MAX_VALUE});
        }
        for (Object color : colors) {
            entries.add(new int[] {(Integer) color, (Integer) color});
        }
        Modifier column = (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3<ColumnScope, Composer, Integer, Unit>) (scope, c, cf) -> {
                    entries(entries, isChosen, onPick, Argument.of(c));
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    private static void entries(List<int[]> entries, BinaryFunction isChosen, BinaryFunction onPick, Argument composer) {
        for (int[] entry : entries) {
            Integer color = entry[0];
            Integer value = entry[1];
            composer.startMovableGroup(-4, value);
            String label = value == Integer.MAX_VALUE ? InvocationHelper.resolveString(R.string.settings_color_theme, composer)
                    : String.format("#%06X", color & 0xFFFFFF);
            Modifier row = ListRowStyles.row(() -> {
                onPick.invoke(color, value);
                return Unit.INSTANCE;
            });
            // the mark in the colour, the code in the rows' text colour, readable on either theme
            TextComponent.text((Boolean.TRUE.equals(isChosen.invoke(color, value)) ? "\u25CF " : "\u25CB ") + label, 1, color,
                    row, ListRowStyles.label, composer);
            composer.endMovableGroup();
        }
    }
}
