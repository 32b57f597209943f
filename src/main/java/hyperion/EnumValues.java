package hyperion;

/** The int-kept enums' values under the name the switch maps use: values(n) is 1..n, as IntEnums. */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        return IntEnums.values(count);
    }
}
