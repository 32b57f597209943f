package hyperion;

/** Told of each new value of a holder. */
public interface ValueObserver {
    void onChanged(Object value);
}
