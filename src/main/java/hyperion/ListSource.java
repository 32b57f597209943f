package hyperion;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** A list as a lazy Kotlin Sequence (Iterable.asSequence): its elements in order. */
public final class ListSource implements Sequence<Object> {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
