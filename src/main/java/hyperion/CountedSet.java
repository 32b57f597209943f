/*
 * Abstract set base: size() is final and always returns count(), so subclasses supply count() and
 * an iterator for AbstractSet.
 */
package hyperion;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet<ElementType> extends AbstractSet<ElementType> implements Set<ElementType>, Countable {
    public CountedSet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    // The argument is ignored.
    public CountedSet(int marker) {}
}
