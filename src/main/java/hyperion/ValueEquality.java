package hyperion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's value equality (==) as a function: the trie maps compare their values with it
 * (FOR_MAP, FOR_MUTABLE_MAP), and {@link #equal} compares two values directly.
 */
public final class ValueEquality implements BinaryFunction {
    public static final ValueEquality FOR_MAP = new ValueEquality();
    public static final ValueEquality FOR_MUTABLE_MAP = new ValueEquality();

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return equal(first, second);
    }
}
