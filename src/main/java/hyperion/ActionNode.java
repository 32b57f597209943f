package hyperion;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import kotlin.jvm.functions.Function1;

/**
 * One interval of paged content (Compose's PagerIntervalContent): key gives each page's key, item
 * draws a page.
 */
public final class ActionNode implements LazyLayoutIntervalContent.Interval {
    public final ValueFunction key;
    public final Host item;

    public ActionNode(ValueFunction key, Host item) {
        this.key = key;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function1<Integer, Object> getKey() {
        return (Function1<Integer, Object>) (Function1<?, ?>) key;
    }
}
