package hyperion;

/** The base of the channels that elements are received from. */
public interface BaseChannel {
}
