/*
 * Holds checkArgument, which unconditionally throws IllegalArgumentException with the given
 * message.
 */
package hyperion;

public abstract class Preconditions2 {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
