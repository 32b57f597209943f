package hyperion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Read-only copies of collections, and the composition-local read of a modifier node. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static List freezeList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static Set freezeSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return Collections.unmodifiableSet(set);
    }

    /** The current value of a composition local at the node (currentValueOf). */
    public static Object readLocal(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
