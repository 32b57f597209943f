package hyperion;

/** The states a closed channel's tracker records. */
public enum ChannelState {
    ShutDown
}
