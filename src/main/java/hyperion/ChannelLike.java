package hyperion;

import java.util.concurrent.CancellationException;

public interface ChannelLike
    extends BaseChannel {

  ChannelToken instance = ChannelToken.instance;

  Object receive(Resumable continuation);

  ReceiveIterator iterator();

  Object receiveFrom(ReceiveState owner);

  Object drain();

  void cancel(CancellationException cause);
}
