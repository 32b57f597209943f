package hyperion;

/** The names of Compose's Hyphens values (Hyphens.toString) by their int code. */
public final class HyphensNames {
    private HyphensNames() {
    }

    public static String nameOf(int value) {
        switch (value) {
            case 1: return "Hyphens.None";
            case 2: return "Hyphens.Auto";
            case Integer.MIN_VALUE: return "Hyphens.Unspecified";
            default: return "Invalid";
        }
    }
}
