/*
 * TouchTarget subclass that only forwards its int to the parent constructor.
 */
package hyperion;

public final class IndexedValue extends TouchTarget {
    public IndexedValue(int i) {
        super(i);
    }
}
