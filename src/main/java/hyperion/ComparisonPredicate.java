/*
 * Evaluates a boolean over an operand pair chosen by mode: mode 0 tests whether the left value is
 * below the right value, and any other mode tests whether the left value is positive.
 */
package hyperion;

public final class ComparisonPredicate implements Task {
    public final int mode;
    public final OperandPair operands;

    public ComparisonPredicate(OperandPair operands, int mode) {
        this.mode = mode;
        this.operands = operands;
    }

    @Override
    public final Object evaluate() {
        switch (this.mode) {
            case 0:
                {
                    OperandPair operands = this.operands;
                    return operands.left.getValue() < operands.right.getValue();
                }

            default:
                return this.operands.left.getValue() > 0f;
        }
    }
}
