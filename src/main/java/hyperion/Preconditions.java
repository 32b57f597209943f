package hyperion;

/**
 * Argument checks (Guava's Preconditions). Each throw method always throws and never returns
 * normally.
 */
public abstract class Preconditions {
  public static final void throwIllegalState(String msg) {
    throw new IllegalStateException(msg);
  }

  public static final void throwIllegalArgument(String msg) {
    throw new IllegalArgumentException(msg);
  }

  public static final void fail(String msg) {
    throw new IllegalArgumentException(msg);
  }

  /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || start > size) {
      throw new IndexOutOfBoundsException(badPositionIndex("start index", start, size));
    }
    if (end < 0 || end > size) {
      throw new IndexOutOfBoundsException(badPositionIndex("end index", end, size));
    }
    if (end < start) {
      throw new IndexOutOfBoundsException("end index (" + end + ") must not be less than start index (" + start + ")");
    }
  }

  /** The message for a position index outside [0, size]. */
  public static String badPositionIndex(String desc, int index, int size) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    return desc + " (" + index + ") must not be greater than size (" + size + ")";
  }
}
