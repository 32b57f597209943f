/*
 * Two-argument callback that forwards its first argument, with stored flag, command and control
 * bits, to one of two dispatch routines chosen by $r8$classId.
 */
package hyperion;

public final class ContentRestartLambda implements BinaryFunction {
    public final int $r8$classId;
    public final MarkerBase $command;
    public final int $control;
    public final boolean $isBackground;

    public ContentRestartLambda(boolean z, MarkerBase markerBase, int i, int i2) {
        this.$r8$classId = i2;
        this.$isBackground = z;
        this.$command = markerBase;
        this.$control = i;
    }

    @Override // hyperion.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // The second argument is ignored; both branches set bit 0 of $control before wrapping it,
        // so 6 becomes 7.
        switch (this.$r8$classId) {
            case 0:
                EmptyStackTrace.dispatch(this.$isBackground, (Task) this.$command, (Argument) obj, BitUtils.withFlag(this.$control | 1));
                return UnitValue.INSTANCE;
            default:
                IconPackListener.dispatch(this.$isBackground, (BinaryFunction) this.$command, (Argument) obj, BitUtils.withFlag(this.$control | 1));
                return UnitValue.INSTANCE;
        }
    }
}
