/*
 * Holds a single shared instance, created when the class initializes.
 */
package hyperion;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
