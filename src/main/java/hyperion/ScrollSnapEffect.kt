/*
 * Reacts to scroll events and keeps at most one snap animation job at a time in the shared outJob
 * state. A FlingItem cancels that job and resets the owner's header. An IndexItem selects the
 * header entry whose key matches. A DeltaItem applies the delta to the owner and, if it was
 * consumed and no job is active, computes a snap distance from the velocity. A non-zero distance
 * launches a SnapAnimation, which is also given outJob.
 */
package hyperion

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScrollSnapEffect(
    val owner: ScrollOwner,
    val outJob: MutableState<Job?>,
    val velocity: Float,
    val scope: CoroutineScope,
) : FlowCollector<ScrollEvent> {

    override suspend fun emit(value: ScrollEvent) {
        if (value is FlingItem) {
            val job = outJob.value
            // The job is cancelled and the reference cleared, so a later delta is free to start a
            // new snap.
            job?.cancel(null)
            outJob.value = null
            val header = owner.header
            header.state.value
            header.reset()
            header.title.value = null
            header.state.value = null
            header.velocity.value = 0.0f
        } else if (value is IndexItem) {
            val picked = value.indexValue
            val header = owner.header
            // If no item has this key, the header keeps its previous state and title.
            val match = header.pref.current().items.firstOrNull { it.key == picked }
            if (match != null) {
                header.state.value = match
                header.title.value = match.index
            }
        } else if (value is DeltaItem) {
            val consumed = owner.applyDelta(value.delta)
            if (consumed) {
                val job = outJob.value
                // An active job is left running, and this delta does not restart it.
                if (job == null || !job.isActive) {
                    val target = owner.computeDistance(velocity, 0L)
                    // A zero distance means there is nothing to snap, so any finished job
                    // reference is dropped.
                    if (target == 0.0f) {
                        val running = outJob.value
                        running?.cancel(null)
                        outJob.value = null
                    } else {
                        outJob.value = scope.launch(
                            block = SnapAnimation(target, outJob, owner, velocity, null),
                        )
                    }
                }
            }
        }
    }
}
