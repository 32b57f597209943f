package hyperion;

/** Compose's TextUnit in its packed form: the type in bits 32 to 39, the float value below. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }
}
