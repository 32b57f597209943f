package hyperion;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy list over a captured list (item scope, index, composer, changed
 * flags), picked by kind; kind 0 also gets the state its rows choose into, kind 1 the activity
 * launcher (ListNode) its rows start, kind 2 the Context.
 * Kinds 0 (ListMapper kind 0) and 2 (DispatchLambda kind 4) are the rows of lists that nothing in
 * the tree builds (their owners are missing): they get the plainest rows their lists imply, an
 * element's text, which for kind 0 (the elements are their own keys) a tap chooses into the state.
 */
public final class ListContentDispatcher implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Object extra;
    public final int kind;

    public ListContentDispatcher(List items, Object extra, int kind) {
        this.items = items;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Object element = items.get((Integer) index);
                TextComponent.text(String.valueOf(element), ListRowStyles.row(() -> {
                    ((MutableState) extra).setValue(element);
                    return kotlin.Unit.INSTANCE;
                }), ListRowStyles.label, (androidx.compose.runtime.Composer) composer);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // a shortcut activity of the gestures page: a tap asks it for its shortcut (GestureTargets)
                ShortcutEntry entry = (ShortcutEntry) items.get((Integer) index);
                TextComponent.text(entry.label, ListRowStyles.row(() -> {
                    ((ListNode) extra).launch(GestureTargets.request(entry));
                    return kotlin.Unit.INSTANCE;
                }), ListRowStyles.label, (androidx.compose.runtime.Composer) composer);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                TextComponent.text(String.valueOf(items.get((Integer) index)), androidx.compose.ui.Modifier.Companion,
                        ListRowStyles.label, (androidx.compose.runtime.Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no ListContentDispatcher of kind " + kind);
        }
    }
}
