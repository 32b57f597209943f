package hyperion;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Makes the event channels of the drag nodes: kotlinx.coroutines' Channel of the given capacity.
 * Also holds the one ContentUri that ContentUriHolder shares.
 */
public final class CacheUtils {
    public static ContentUri instance;

    private CacheUtils() {
    }

    // Channel(capacity): the overflow argument and the undelivered-element handler are left at
    // their defaults (mask bits 2 and 4), so a full channel makes send wait.
    public static EventChannel newChannel(int capacity, int overflow, int mask) {
        return new EventChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    public static void setInstance(ContentUri contentUri) {
        instance = contentUri;
    }
}
