package hyperion;

public abstract class EmptyIntArrays {
  public static final int[] EMPTY;

  static {
    new Marker(0);
    // A zero-length array holds no elements, so one instance can be shared.
    EMPTY = new int[0];
  }
}
