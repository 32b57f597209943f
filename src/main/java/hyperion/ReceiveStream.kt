package hyperion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The values of a channel as a flow; [consume] cancels the channel when collection ends. */
class ReceiveStream(channel: ProgressChannel, consume: Boolean) :
  Flow<Any?> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
