package hyperion;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableIntervalList under the name its callers use: the intervals of a lazy layout's
 * content, each covering a run of item indices; add appends one of the given size.
 */
public final class PriorityTree implements IntervalList<Object> {
    public final MutableIntervalList<Object> list = new MutableIntervalList<>();

    public void add(int size, Object value) {
        list.addInterval(size, value);
    }

    @Override
    public int getSize() {
        return list.getSize();
    }

    @Override
    public IntervalList.Interval<Object> get(int index) {
        return list.get(index);
    }

    @Override
    public void forEach(int fromIndex, int toIndex, Function1<? super IntervalList.Interval<?>, Unit> block) {
        list.forEach(fromIndex, toIndex, block);
    }
}
