package hyperion;

/** Told of an event carrying an int. */
public interface IntListener {
    void onEvent(int value);
}
