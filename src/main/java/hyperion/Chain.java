package hyperion;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A Kotlin Sequence built from another through a function: flatMap (each element gives a
 * Sequence, whose elements follow one another), or with kind 2 map (each element gives one).
 * Kotlin's sequences do the work.
 */
public final class Chain implements Sequence<Object> {
    private final Sequence<Object> result;

    public Chain(Sequence source, Function1 transform) {
        this.result = SequencesKt.flatMap(source, transform);
    }

    public Chain(Sequence source, Function1 transform, int kind) {
        this.result = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return result.iterator();
    }
}
