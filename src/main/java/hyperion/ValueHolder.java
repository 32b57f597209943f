package hyperion;

/**
 * A value source that can also be set, reset, peeked, destroyed and labelled.
 */
public interface ValueHolder<T> extends ValueSource<T> {
  void set(T value);
  boolean isSet();
  void reset();
  T get();
  T peek();
  void destroy();
  String getLabel();

}
