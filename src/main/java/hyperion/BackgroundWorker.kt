package hyperion

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture

/** A worker that keeps its parameters at hand and hands out its foreground info as a future. */
abstract class BackgroundWorker(context: Context, @JvmField val params: WorkerParameters) : ListenableWorker(context, params) {
  fun foregroundInfoFuture(): ListenableFuture<ForegroundInfo> = foregroundInfoAsync
}
