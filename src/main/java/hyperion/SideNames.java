package hyperion;

/**
 * The sides of window insets as bits (Compose's WindowInsetsSides) and the naming of a set of
 * them. Left is allowed by bit 4 in LTR and bit 1 in RTL, right by bit 8 in LTR and bit 2 in RTL
 * (as InsetsSideFilter reads them); top is 16 and bottom 32.
 */
public final class SideNames {
    /** Left in LTR, right in RTL. */
    public static final int START = 4 | 2;
    /** Right in LTR, left in RTL. */
    public static final int END = 8 | 1;
    public static final int LEFT = 4 | 1;
    public static final int RIGHT = 8 | 2;

    private SideNames() {
    }

    /** Appends a side's name, after a '+' when names are already there. */
    public static void appendSide(StringBuilder sb, String name) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(name);
    }
}
