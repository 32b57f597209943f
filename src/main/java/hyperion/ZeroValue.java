/*
 * One shared instance that prints as "0"; the private constructor allows no other.
 */
package hyperion;

/** The shared zero value. */
public final class ZeroValue {
    public static final ZeroValue INSTANCE = new ZeroValue();

    private ZeroValue() {
    }

    @Override
    public String toString() {
        return "0";
    }
}
