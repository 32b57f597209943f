package hyperion;

/**
 * An observable value that can also be set, reset, destroyed and labelled.
 */
public interface ValueHolder<T> {
  void addObserver(ValueFunction observer);
  void removeObserver(ValueFunction observer);
  void notifyObservers();
  void subscribe(ValueFunction subscriber);
  void unsubscribe(ValueFunction subscriber);
  T getDefaultValue();
  void set(T value);
  boolean isSet();
  void reset();
  T get();
  void destroy();
  String getLabel();

}
