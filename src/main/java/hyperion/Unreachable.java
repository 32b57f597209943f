package hyperion;

import kotlin.NoWhenBranchMatchedException;

/** A when over a sealed type fell through (NoWhenBranchMatchedException). */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
