package hyperion;

/** An element received from a channel. */
public interface ChannelValue {
}
