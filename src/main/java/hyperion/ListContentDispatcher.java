package hyperion;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy list over a captured list (item scope, index, composer, changed
 * flags), picked by kind; kind 1 also gets the activity launcher (ListNode) its rows start, kind 2
 * the Context.
 * The rows' bodies are added by the owners of their composables.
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
        if (kind == 1) {
            // a shortcut activity of the gestures page: a tap asks it for its shortcut (GestureTargets)
            ShortcutEntry entry = (ShortcutEntry) items.get((Integer) index);
            TextComponent.text(entry.label, ListRowStyles.row(() -> {
                ((ListNode) extra).launch(GestureTargets.request(entry));
                return kotlin.Unit.INSTANCE;
            }), ListRowStyles.label, (androidx.compose.runtime.Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("ListContentDispatcher kind " + kind + " is not written yet");
    }
}
