package hyperion;

/** Makes Compose TextUnits in their packed form (see ValueUtils): pack gives the value in sp. */
public final class UnitUtils {
    private UnitUtils() {
    }

    public static long pack(float sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
