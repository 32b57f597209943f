package hyperion

import androidx.work.impl.utils.SerialExecutorImpl
import java.util.concurrent.Executor

/** WorkManager's serial executor: runs tasks one at a time, in order, on the given executor. */
class SerialTaskExecutor(executor: Executor, @JvmField val kind: Int) : SerialExecutorImpl(executor)
