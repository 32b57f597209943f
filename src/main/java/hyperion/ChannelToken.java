package hyperion;

/** The shared token a channel's receive side is marked with. */
public final class ChannelToken {
    public static final ChannelToken instance = new ChannelToken();

    private ChannelToken() {
    }
}
