package hyperion;

/** The two float sources a ComparisonPredicate compares: left against right, or left against zero. */
public final class OperandPair {
    public final FloatProvider left;
    public final FloatProvider right;

    public OperandPair(FloatProvider left, FloatProvider right) {
        this.left = left;
        this.right = right;
    }
}
