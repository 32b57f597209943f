/*
 * A NoSuchElementException that always carries the fixed message "Channel was closed".
 */
package hyperion;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
