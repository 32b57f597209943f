/*
 * Supplies a single float value on demand through getValue.
 */
package hyperion;

public interface FloatProvider {
    float getValue();
}
