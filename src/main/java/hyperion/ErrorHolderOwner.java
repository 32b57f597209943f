package hyperion;

/** The owner an ErrorHolder callback is built for. */
public interface ErrorHolderOwner {
}
