package hyperion;

/** Hears the result of a billing request. */
public interface ResultListener {
    void accept(StatusCode result);
}
