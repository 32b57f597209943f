/*
 * Immutable holder for a single int fixed at construction.
 */
package hyperion;

public final class ValueHolder3 {
    public final int value;

    public ValueHolder3(int i) {
        this.value = i;
    }
}
