package hyperion;

import kotlinx.coroutines.channels.ChannelResult;

/** Helpers on kotlinx channel results. */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    // ChannelResult.getOrNull: the received element, or null when the result is a failure.
    public static Object unwrap(Object result) {
        return result instanceof ChannelResult.Failed ? null : result;
    }
}
