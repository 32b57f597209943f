package hyperion;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

/**
 * Compose's LazyLayoutItemProvider under the names its implementors use: indexOf gives a key's
 * index (or -1), size the item count, get an item's key, getItem its content type, and render
 * composes the item. The real interface's members forward to them, so a lazy layout can use it.
 */
public interface IndexedSource extends LazyLayoutItemProvider {
    int indexOf(Object key);

    int size();

    Object get(int index);

    Object getItem(int index);

    void render(int index, Object key, Argument composer, int changed);

    @Override
    default int getItemCount() {
        return size();
    }

    @Override
    default void Item(int index, Object key, Composer composer, int changed) {
        render(index, key, Argument.of(composer), changed);
    }

    @Override
    default Object getKey(int index) {
        return get(index);
    }

    @Override
    default Object getContentType(int index) {
        return getItem(index);
    }

    @Override
    default int getIndex(Object key) {
        return indexOf(key);
    }
}
