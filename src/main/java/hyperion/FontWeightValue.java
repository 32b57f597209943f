/*
 * Holds a font weight as a plain int; NORMAL is the shared weight of 400.
 */
package hyperion;

/** A font weight, 1 to 1000 (400 normal). */
public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
