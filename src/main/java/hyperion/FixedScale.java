/*
 * Content scaling fixed at 1.0; every instance is equal to every other and shares one hash.
 */
package hyperion;

public final class FixedScale implements ContentScaling {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedScale) && Float.compare(1f, 1f) == 0);
    }

    @Override
    public final long packScale(long j, long j2) {
        int scaleDefault = ScaleDefaults.DEFAULT;
        // Both 32-bit halves hold the raw bits of 1f; the mask stops the low half sign-extending.
        // Both inputs are ignored.
        return (((long) Float.floatToRawIntBits(1f)) << 32) | (((long) Float.floatToRawIntBits(1f)) & 4294967295L);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(1f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
