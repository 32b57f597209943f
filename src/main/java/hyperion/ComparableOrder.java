package hyperion;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Comparator over Comparable values. Mode 0 gives ascending order and any other mode gives
 * descending order. It implements both Comparator types so the j$ default-method helpers can be
 * called on it.
 */
public final class ComparableOrder implements Comparator, j$.util.Comparator {
    public final static ComparableOrder naturalOrder = new ComparableOrder(0);
    public final static ComparableOrder reverseOrder = new ComparableOrder(1);
    public final int mode;

    public ComparableOrder(int i4) {
        this.mode = i4;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Arguments that are not Comparable throw ClassCastException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Swapping the arguments reverses the order without negating, so a compareTo
                // result of Integer.MIN_VALUE cannot overflow.
                return ((Comparable) obj2).compareTo((Comparable) obj);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared singletons, so an instance built with an unusual mode reverses to
        // naturalOrder.
        switch (this.mode) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        // Chained comparisons are delegated to the helper's default implementations with this as
        // the primary comparator.
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
