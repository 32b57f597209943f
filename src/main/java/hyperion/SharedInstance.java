/*
 * Single shared Lifecycle implementation with no state, reached through INSTANCE.
 */
package hyperion;

public final class SharedInstance implements Lifecycle {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
