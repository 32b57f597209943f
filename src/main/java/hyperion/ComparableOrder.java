/*
 * Orders Comparable values through compareTo. Two shared instances stand for the two directions,
 * so reversing switches between them instead of building a new comparator.
 */
package hyperion;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Comparator over Comparable values. Mode 0 gives ascending order and any other mode gives
 * descending order.
 */
public final class ComparableOrder implements Comparator {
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
                // A null first argument throws NullPointerException, and an argument that is not
                // Comparable throws ClassCastException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Swapping the operands inverts the sign, so compare(1, 2) returns a positive
                // result and 2 sorts before 1.
                return ((Comparable) obj2).compareTo((Comparable) obj);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared instance of the opposite direction, so any mode other than 0, even
        // one built directly, reverses to naturalOrder.
        switch (this.mode) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        // Chained comparisons are Comparator's default implementations, with this as the primary
        // comparator.
        return Comparator.super.thenComparing(comparator);
    }

    /**
     * Each key-based chain compares by this order first and falls back to the key only on ties.
     */
    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
