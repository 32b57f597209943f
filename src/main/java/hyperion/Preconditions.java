package hyperion;

/**
 * Each method always throws and never returns normally.
 */
public abstract class Preconditions {
  public static final void throwIllegalState(String msg) {
    throw new IllegalStateException(msg);
  }

  public static final void throwIllegalArgument(String msg) {
    throw new IllegalArgumentException(msg);
  }
}
