/*
 * Contract for an object that reports whether it is active, can be cancelled, and applies to an
 * ApplyResult.
 */
package hyperion;

public interface Handle {
    boolean isActive();

    void cancel();

    ApplyResult apply();
}
