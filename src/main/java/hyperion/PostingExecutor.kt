package hyperion

import android.os.Handler
import java.util.concurrent.Executor

/** Runs tasks on the main thread (WorkManager's main-thread executor): posts them to the owner's handler. */
class PostingExecutor(@JvmField val kind: Int, @JvmField val owner: DatabaseWorkSession) : Executor {
    override fun execute(command: Runnable) {
        (owner.third as Handler).post(command)
    }
}
