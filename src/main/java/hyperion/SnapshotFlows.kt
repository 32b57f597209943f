package hyperion

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** A flow of what a block reads from snapshot state, again each time it changes. */
object SnapshotFlows {
  @JvmStatic
  fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
