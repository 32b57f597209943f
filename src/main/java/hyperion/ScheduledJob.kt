package hyperion

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * One back gesture of a ScheduledController (owner): the back handler (a suspend function of the events'
 * Flow) runs in the scope on the events that `callback` carries. `active` is true while the gesture
 * is a predictive one.
 */
class ScheduledJob(
    scope: CoroutineScope,
    @JvmField var active: Boolean,
    onBack: BinaryFunction,
    owner: OnBackPressedCallback
) {
    @JvmField
    val callback = JobCallback(Channel(Channel.BUFFERED, BufferOverflow.SUSPEND))

    @JvmField
    val job: Job = scope.launch {
        if (owner.isEnabled) {
            @Suppress("UNCHECKED_CAST")
            (onBack as suspend (Flow<Any?>) -> Any?)(callback.channel.consumeAsFlow())
        }
    }

    fun cancel() {
        callback.channel.cancel(CancellationException("onBack cancelled"))
        job.cancel()
    }
}
