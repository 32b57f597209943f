package hyperion;

import java.util.List;

/** Checks that a script function was called with the number of arguments it takes. */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void requireArgCount(String function, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(function + " takes " + count + " argument(s), got " + args.size());
        }
    }

    public static void checkArgs(String function, int count, List args) {
        requireArgCount(function, count, args);
    }
}
