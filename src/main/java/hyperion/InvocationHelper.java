package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose resource helpers under the name the first commit calls them by. resolveString (also
 * called stringResource) is Compose's stringResource: the string of the composition's context
 * resources. dropdownMenu is a list row with a menu (the drawer folders page).
 */
public class InvocationHelper {
    public static String resolveString(int id, Argument composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    public static String stringResource(int id, Argument composer) {
        return resolveString(id, composer);
    }

    // A row of icon and title, clicked through anchor, with a button that opens a dropdown menu of
    // items while enabled; picking an entry closes the menu and runs the entry. index is the row's
    // place in its list, which the row itself doesn't draw.
    public static void dropdownMenu(Modifier anchor, int index, boolean enabled, Function2 title, Painter icon, Modifier modifier,
            List<MenuEntry> items, Argument composer, int changed) {
        Composer c = composer.composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(remembered);
        }
        MutableState<Boolean> expanded = (MutableState<Boolean>) remembered;
        Function2<Object, Object, Object> menu = (mc, mf) -> {
            Function3<Object, Object, Object, Object> entries = (scope, ec, ef) -> {
                for (MenuEntry item : items) {
                    Function2<Object, Object, Object> label = (lc, lf) -> {
                        TextComponent.text(item.label, Modifier.Companion, ListRowStyles.label, (Composer) lc);
                        return Unit.INSTANCE;
                    };
                    Task pick = new Task() {
                        @Override
                        public Object invoke() {
                            expanded.setValue(false);
                            return item.onClick.invoke();
                        }
                    };
                    DropdownItems.item(label, pick, null, true, null, null, (Composer) ec, 0);
                }
                return Unit.INSTANCE;
            };
            ColumnKt.Column(ListRowStyles.menu, null, null, (Function3) entries, (Composer) mc, 0, 6);
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> button = (scope, bc, bf) -> {
            TextComponent.text("\u22EE", Modifier.Companion, ListRowStyles.label, (Composer) bc);
            if (expanded.getValue()) {
                AndroidPopup_androidKt.Popup(ListRowStyles.menuPosition, () -> {
                    expanded.setValue(false);
                    return Unit.INSTANCE;
                }, ListRowStyles.menuProperties, (Function2) menu, (Composer) bc, 0, 0);
            }
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> row = (scope, rc, rf) -> {
            Composer r = (Composer) rc;
            ImageKt.Image(icon, null, ListRowStyles.icon, null, null, 0.0f, null, r, 48, 120);
            SpacerKt.Spacer(ListRowStyles.iconGap, r, 0);
            BoxKt.Box(((RowScope) scope).weight(Modifier.Companion, 1.0f, true), null, false, (Function3) (s, tc, tf) -> {
                title.invoke(tc, 0);
                return Unit.INSTANCE;
            }, r, 0, 6);
            if (enabled) {
                BoxKt.Box(ListRowStyles.menuButton(() -> {
                    expanded.setValue(true);
                    return Unit.INSTANCE;
                }), null, false, (Function3) button, r, 0, 6);
            }
            return Unit.INSTANCE;
        };
        RowKt.Row((modifier == null ? Modifier.Companion : modifier).then(anchor), null,
                Alignment.Companion.getCenterVertically(), (Function3) row, c, 0, 2);
    }

    // Compose's LazyLayoutPinnableItem: composes a lazy item's content and keeps it composed while
    // it is pinned.
    public static void invoke(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content, Argument composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer.composer, changed);
    }
}
