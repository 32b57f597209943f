package hyperion;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose resource helpers under the name the first commit calls them by. resolveString is
 * Compose's stringResource: the string of the composition's context resources.
 */
public class InvocationHelper {
    public static String resolveString(int id, Argument composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    // Compose's LazyLayoutPinnableItem: composes a lazy item's content and keeps it composed while
    // it is pinned.
    public static void invoke(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content, Argument composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }
}
