package hyperion;

import java.util.Iterator;

/** The base of the read-only iterators (Guava's UnmodifiableIterator): remove always throws; kind tells the merged kinds apart. */
public abstract class ReadOnlyIterator implements Iterator {
    public final int kind;

    protected ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
