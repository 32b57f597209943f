package hyperion;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

/**
 * The interval content of a lazy layout (Compose's LazyLayoutIntervalContent) under the names
 * CompositeProvider uses: snapshot gives the intervals, keyAt an item's key, itemAt its content type.
 */
public final class KeyList {
    public final LazyLayoutIntervalContent<?> content;

    public KeyList(LazyLayoutIntervalContent<?> content) {
        this.content = content;
    }

    public IntervalList snapshot() {
        return content.getIntervals();
    }

    public Object keyAt(int index) {
        return content.getKey(index);
    }

    public Object itemAt(int index) {
        return content.getContentType(index);
    }
}
