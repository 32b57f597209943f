package hyperion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The action chooser's three pages, each a scrolling list of rows: the apps (choosing one makes a
 * shortcut that opens it), the activities that create shortcuts grouped by their app (choosing
 * one hands the choice over to that activity), and the launcher's gesture actions, whose header
 * opens them in the expanded section (ShortcutSection).
 */
public final class ListRows {
    private ListRows() {
    }

    // Page 0: the apps; a chosen app becomes the action "custom_app;<package>".
    public static void renderSingle(List apps, Function1 onChoose, Function0 onExpand, Composer composer, int changed) {
        list(scope -> {
            for (Object o : apps) {
                AppEntry app = (AppEntry) o;
                String action = "custom_app;" + app.componentName.getPackageName();
                scope.item(null, null, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, c, ch) -> {
                    row(app.icon, app.label, () -> onChoose.invoke(action), c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, composer);
    }

    // Page 1: the shortcut activities under a header per app. The chosen activity is started
    // with the chooser's reply target, so the shortcut it creates goes straight to the app that
    // asked the chooser, and the chooser closes.
    public static void renderGroups(List shortcuts, Function1 onChoose, Function0 onExpand, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        list(scope -> {
            String group = null;
            for (Object o : shortcuts) {
                ShortcutEntry entry = (ShortcutEntry) o;
                if (!entry.appLabel.equals(group)) {
                    group = entry.appLabel;
                    header(scope, group, null);
                }
                scope.item(null, null, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, c, ch) -> {
                    row(entry.icon, entry.label, () -> {
                        context.startActivity(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(entry.componentName)
                                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                        ((Activity) context).finish();
                        return Unit.INSTANCE;
                    }, c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, composer);
    }

    // Page 2: the gesture actions; the header opens them in the expanded section.
    public static void renderItems(Function1 onChoose, Function0 onExpand, Composer composer, int changed) {
        actions(StringResources_androidKt.stringResource(R.string.shortcut_gesture_action, composer, 0), onExpand, onChoose,
                composer);
    }

    // The gesture actions (gesture_actions_entries, chosen by their gesture_actions_values) under a
    // header that runs onHeader.
    static void actions(String title, Function0 onHeader, Function1 onChoose, Composer composer) {
        String[] labels = StringResources_androidKt.stringArrayResource(R.array.gesture_actions_entries, composer, 0);
        String[] values = StringResources_androidKt.stringArrayResource(R.array.gesture_actions_values, composer, 0);
        list(scope -> {
            header(scope, title, onHeader);
            for (int i = 0; i < values.length; i++) {
                String label = labels[i];
                String value = values[i];
                scope.item(null, null, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, c, ch) -> {
                    row(null, label, () -> onChoose.invoke(value), c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, composer);
    }

    // A lazy column filling the page; 510 leaves every argument but the modifier and the content
    // at its default.
    private static void list(Function1<LazyListScope, Unit> content, Composer composer) {
        LazyDslKt.LazyColumn(ListRowStyles.page, null, null, false, null, null, null, false, null, content, composer, 0, 510);
    }

    // A group header; with onClick it can be tapped.
    private static void header(LazyListScope scope, String title, Function0 onClick) {
        scope.item(null, null, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, c, ch) -> {
            TextComponent.text(title, onClick == null ? ListRowStyles.headerRow : ListRowStyles.headerRow.then(
                    ListRowStyles.row(onClick)), ListRowStyles.header, c);
            return Unit.INSTANCE;
        });
    }

    // One row: the icon if there is one, then the label; a tap runs onClick.
    private static void row(BitmapImage icon, String label, Function0 onClick, Composer composer) {
        RowKt.Row(ListRowStyles.row(onClick), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3<RowScope, Composer, Integer, Unit>) (scope, c, ch) -> {
                    c.startReplaceGroup(icon == null ? 1 : 2);
                    if (icon != null) {
                        // 120 leaves alignment, scale, alpha and colour filter at their defaults.
                        ImageKt.Image(ListRowStyles.painter(icon.image), null, ListRowStyles.icon, null, null, 0.0F, null, c, 0, 120);
                        SpacerKt.Spacer(ListRowStyles.iconGap, c, 0);
                    }
                    c.endReplaceGroup();
                    TextComponent.text(label, Modifier.Companion, ListRowStyles.label, c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
