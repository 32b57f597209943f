/*
 * Builds the app prediction list from recent usage events, stores it in preferences, prunes old
 * events and can reschedule itself. Events from the last 21 days are loaded on the IO dispatcher
 * and passed to PrefsStore.buildPredictionList with the current time. The result is saved
 * comma-joined under "pref_prediction_v2_set". Events older than one month are then deleted.
 */
package projekt.launcher.appprediction

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import hyperion.OWNER
import hyperion.PrefsHolder
import hyperion.PrefsStore
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker to update app prediction list
 */
class `LaunchedAppsLogger$UpdatePredictionWorker`(
    val appContext: Context,
    parameters: WorkerParameters
) : CoroutineWorker(appContext, parameters) {
    override suspend fun doWork(): Result {

        // get predict data
        val context = appContext
        // The load window starts 21 days before now, so a run on the 30th of a month reads events
        // from the 9th onward.
        val predictLoadFrom = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -21)
        }.timeInMillis
        val usageRepository = PrefsHolder.getInstance().loadState()
        val mixedUsageEvents = withContext(Dispatchers.IO) { usageRepository.loadMixedUsageEvents(predictLoadFrom) }
        val pred = PrefsStore.buildPredictionList(context, Calendar.getInstance(), mixedUsageEvents, OWNER)

        // update prediction list
        PrefsHolder.getInstance().preferences.edit()
            .putString("pref_prediction_v2_set", pred.joinToString(","))
            .apply()

        // update usage events
        val oneMonth = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
        // The one-month cutoff is always at least 28 days back, so pruning never removes events
        // inside the 21-day window that was just read.
        withContext(Dispatchers.IO) { usageRepository.removeEventsBefore(oneMonth) }

        // schedule next prediction
        if (inputData.getBoolean("scheduled", false)) {
            // Only runs with the "scheduled" input flag set queue the next update, so one-off runs
            // do not start a chain.
            PrefsStore.scheduleUpdate(context)
        }

        // job done :)
        return Result.success()
    }
}
