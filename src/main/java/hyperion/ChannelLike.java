/*
 * Declares a receiving channel with suspending receive, iteration, receiving for a given state
 * owner, draining, and cancellation with a cause.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface ChannelLike
    extends BaseChannel {

  ChannelToken instance = ChannelToken.instance;

  Object receive(Continuation continuation);

  ReceiveIterator iterator();

  Object receiveFrom(ReceiveState owner);

  Object drain();

  void cancel(CancellationException cause);
}
