package hyperion;

import java.util.NoSuchElementException;

/** The errors of the iterators. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    // next or previous past the end.
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
