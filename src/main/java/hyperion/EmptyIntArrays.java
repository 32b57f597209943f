/*
 * Holds one shared zero-length int array, assigned in the static initializer.
 */
package hyperion;

public abstract class EmptyIntArrays {
  public static final int[] EMPTY;

  static {
    new androidx.collection.MutableIntSet(0);
    EMPTY = new int[0];
  }
}
