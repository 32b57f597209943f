/*
 * A two-argument function that stores one argument into target and returns UnitValue.INSTANCE.
 * Mode 0 stores the first argument and any other mode stores the second.
 */
package hyperion;

public final class IntValueSetter implements BinaryFunction {
  public final int mode;

  public final ValueHolder target;

  public IntValueSetter(ValueHolder target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override public final Object apply(Object p1, Object p2) {
    switch (mode) {
      case 0:
        // An argument that is not an Integer throws ClassCastException here.
        target.set((Integer) p1);
        break;

      default:
        target.set((Integer) p2);
        break;
    }
    return UnitValue.INSTANCE;
  }
}
