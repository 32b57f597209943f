package hyperion;

/**
 * The text of Compose's LineBreak values (LineBreak.toString) by their int code, which packs the
 * strategy in the low byte, the strictness in the second and the word break in the third.
 */
public final class LineBreakNames {
    private LineBreakNames() {
    }

    public static String nameOf(int value) {
        return "LineBreak(strategy=" + strategy(value & 0xFF) + ", strictness=" + strictness((value >> 8) & 0xFF) + ", wordBreak=" + wordBreak((value >> 16) & 0xFF) + ')';
    }

    private static String strategy(int value) {
        switch (value) {
            case 1: return "Strategy.Simple";
            case 2: return "Strategy.HighQuality";
            case 3: return "Strategy.Balanced";
            case 0: return "Strategy.Unspecified";
            default: return "Invalid";
        }
    }

    private static String strictness(int value) {
        switch (value) {
            case 1: return "Strictness.None";
            case 2: return "Strictness.Loose";
            case 3: return "Strictness.Normal";
            case 4: return "Strictness.Strict";
            case 0: return "Strictness.Unspecified";
            default: return "Invalid";
        }
    }

    private static String wordBreak(int value) {
        switch (value) {
            case 1: return "WordBreak.None";
            case 2: return "WordBreak.Phrase";
            case 0: return "WordBreak.Unspecified";
            default: return "Invalid";
        }
    }
}
