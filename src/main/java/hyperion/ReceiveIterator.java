package hyperion;

/** Iterates the elements a channel receives (kotlinx's ChannelIterator). */
public interface ReceiveIterator extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
