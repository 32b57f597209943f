package hyperion;

/** Takes a value. */
public interface ValueReceiver {
    void setValue(Object value);
}
