package hyperion;

/**
 * The field is final, so each holder keeps the same SharedState for its whole life.
 */
public final class SingletonHolder {
   public final SharedState state = new SharedState();
}
