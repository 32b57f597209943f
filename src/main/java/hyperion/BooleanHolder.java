/*
 * Immutable holder for one boolean; the two-argument constructor just delegates to the
 * one-argument form.
 */
package hyperion;

public final class BooleanHolder {
    public final boolean value;

    // The int argument is ignored.
    public BooleanHolder(int variant, boolean value) {
        this(value);
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
