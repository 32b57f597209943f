package hyperion;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A filtered Kotlin Sequence (Kotlin's FilteringSequence): the elements of source whose predicate
 * gives sendWhen (true: filter, false: filterNot). Kotlin's sequences do the work.
 */
public final class Stream implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public Stream(Sequence source, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
