package hyperion;

/** Compose's TextUnitType in its packed form: 0x100000000 sp, 0x200000000 em, 0 unspecified. */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
