package hyperion

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.UUID

/** Moves a running work to the foreground with its info, on the work task executor. */
class ForegroundSetter(@JvmField val taskExecutor: Executors, private val apply: (Context, UUID, ForegroundInfo) -> Unit) {
  /** The executors the foreground update runs on. */
  class Executors(executor: TaskExecutor) {
    @JvmField val serialExecutor: Any = executor.serialTaskExecutor
  }

  fun setForeground(context: Context, id: UUID, info: ForegroundInfo) = apply(context, id, info)
}
