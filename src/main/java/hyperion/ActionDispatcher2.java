/*
 * Dispatches one of several two-argument actions, chosen by an opcode fixed at construction, with
 * the shared instances Op0–Op13 covering opcodes 0 through 13. Opcodes 0–8 treat the first
 * argument as an Argument and the second as a Number of flag bits, call applyFlags and reset the
 * Argument when it returns false, then return the shared unit value. Opcode 8 also calls
 * FrameHelper.applyDefaults when applyFlags succeeds. Opcodes 9–12 return
 * ColorUtil.equalsNullable, and every other opcode turns a ColorEquality value into either an ARGB
 * Integer or Boolean.FALSE.
 */
package hyperion;

public final class ActionDispatcher2 implements BinaryFunction {
    public static final ActionDispatcher2 Op0 = new ActionDispatcher2(0);
    public static final ActionDispatcher2 Op1 = new ActionDispatcher2(1);
    public static final ActionDispatcher2 Op2 = new ActionDispatcher2(2);
    public static final ActionDispatcher2 Op3 = new ActionDispatcher2(3);
    public static final ActionDispatcher2 Op4 = new ActionDispatcher2(4);
    public static final ActionDispatcher2 Op5 = new ActionDispatcher2(5);
    public static final ActionDispatcher2 Op6 = new ActionDispatcher2(6);
    public static final ActionDispatcher2 Op7 = new ActionDispatcher2(7);
    public static final ActionDispatcher2 Op8 = new ActionDispatcher2(8);
    public static final ActionDispatcher2 Op9 = new ActionDispatcher2(9);
    public static final ActionDispatcher2 Op10 = new ActionDispatcher2(10);
    public static final ActionDispatcher2 Op11 = new ActionDispatcher2(11);
    public static final ActionDispatcher2 Op12 = new ActionDispatcher2(12);
    public static final ActionDispatcher2 Op13 = new ActionDispatcher2(13);
    /**
     * Selects the branch taken in invoke; because it is final, a shared instance always dispatches
     * the same way.
     */
    public final int opcode;

    /**
     * Any int is accepted: values outside 0–12 all fall to the default branch, so 13 and beyond
     * convert colors.
     */
    public ActionDispatcher2(int i2) {
        this.opcode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.opcode;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = false;
        switch (i2) {
            case 0:
                Argument argument = (Argument) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bit becomes the first flag, and the second flag is false only when the
                // low two bits equal 2. For example, 6 gives 0 and false (6 & 3 = 2), while 5
                // gives 1 and true (5 & 3 = 1).
                if (!argument.applyFlags(intValue & 1, (intValue & 3) != 2)) {
                    // Reset happens only when applyFlags reports failure; on success the Argument
                    // keeps whatever applyFlags set.
                    argument.reset();
                }
                return unitValue;
            case 1:
                Argument argument2 = (Argument) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!argument2.applyFlags(intValue2 & 1, (intValue2 & 3) != 2)) {
                    argument2.reset();
                }
                return unitValue;
            case 2:
                Argument argument3 = (Argument) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!argument3.applyFlags(intValue3 & 1, (intValue3 & 3) != 2)) {
                    argument3.reset();
                }
                return unitValue;
            case 3:
                Argument argument4 = (Argument) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!argument4.applyFlags(intValue4 & 1, (intValue4 & 3) != 2)) {
                    argument4.reset();
                }
                return unitValue;
            case 4:
                Argument argument5 = (Argument) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!argument5.applyFlags(intValue5 & 1, (intValue5 & 3) != 2)) {
                    argument5.reset();
                }
                return unitValue;
            case 5:
                Argument argument6 = (Argument) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!argument6.applyFlags(intValue6 & 1, (intValue6 & 3) != 2)) {
                    argument6.reset();
                }
                return unitValue;
            case 6:
                Argument argument7 = (Argument) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!argument7.applyFlags(intValue7 & 1, (intValue7 & 3) != 2)) {
                    argument7.reset();
                }
                return unitValue;
            case 7:
                Argument argument8 = (Argument) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!argument8.applyFlags(intValue8 & 1, (intValue8 & 3) != 2)) {
                    argument8.reset();
                }
                return unitValue;
            case 8:
                Argument argument9 = (Argument) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!argument9.applyFlags(intValue9 & 1, (intValue9 & 3) != 2)) {
                    argument9.reset();
                } else {
                    // This success branch exists only for opcode 8; otherwise cases 0–8 behave the
                    // same.
                    FrameHelper.applyDefaults(null, 0.0f, 0L, argument9, 0, 7);
                }
                return unitValue;
            case 9:
                // Opcodes 9–12 share this behavior and return whatever equalsNullable yields for
                // the two operands.
                return ColorUtil.equalsNullable(obj, obj2);
            case 10:
                return ColorUtil.equalsNullable(obj, obj2);
            case 11:
                return ColorUtil.equalsNullable(obj, obj2);
            case 12:
                return ColorUtil.equalsNullable(obj, obj2);
            default:
                // The first argument is cast to SaverScope even though only the second is read, so
                // a non-null first argument of another type fails with ClassCastException.
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                long value = ((ColorEquality) obj2).value;
                // Only a raw value of exactly 16 produces Boolean.FALSE; anything else is
                // converted and boxed as an Integer, so callers must handle both result types.
                if (value == 16) {
                    z = true;
                }
                return z ? Boolean.FALSE : Integer.valueOf(ColorUtil.toArgb(value));
        }
    }
}
