package hyperion;

/** The names of Compose's TextAlign values (TextAlign.toString) by their int code. */
public final class TextAlignNames {
    private TextAlignNames() {
    }

    public static String nameOf(int value) {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            case Integer.MIN_VALUE: return "Unspecified";
            default: return "Invalid";
        }
    }
}
