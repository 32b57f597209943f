/*
 * Binds to the launcherkey service package and asks it for the key status, which is published to
 * App.instance.DEFAULT_FLAGS. doWork calls bindService, then polls for up to 10 seconds until the
 * connection callback stores a binder. It wraps that binder as a RemoteServiceInterface and
 * queries it with a second 10-second timeout. Each return path in doWork goes through
 * finishBinding, which unbinds and clears PrefsHolder. getForegroundInfo supplies a low-importance
 * notification for running the work in the foreground.
 */
package projekt.launcher.providers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.RemoteException
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.android.launcher3.Utilities
import hyperion.IntProvider
import hyperion.LauncherKeyStatus
import hyperion.PrefsHolder
import hyperion.RemoteServiceInterface
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import projekt.launcher.App
import projekt.launcher.R

/**
 * Worker that automatically binds to Launcher Key services
 */
class LauncherKeyWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelName = appContext.getString(R.string.pro_key_service)
        NotificationManagerCompat.from(appContext).createNotificationChannel(
            NotificationChannelCompat.Builder("LauncherKeyService", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(channelName)
                .build()
        )
        val notification = NotificationCompat.Builder(appContext, "LauncherKeyService")
            .setContentTitle(appContext.getString(R.string.pro_key_service))
            .setContentText(appContext.getString(R.string.pro_key_service_text))
            .setSmallIcon(R.drawable.ic_launcher_full_intro)
            .build()
        // The short-service foreground type is used only when Utilities.ATLEAST_U is true;
        // otherwise 0 passes no type.
        val serviceType = if (Utilities.ATLEAST_U) ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE else 0
        return ForegroundInfo(1, notification, serviceType)
    }

    /**
     * This is set from onServiceConnected and polled by doWork. It stays null until the connection
     * is made.
     */
    var remoteBinder: IBinder? = null
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            remoteBinder = service
        }

        // A disconnect leaves remoteBinder unchanged, so a stale binder can still be used. A later
        // call on it would then throw RemoteException.
        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    // perform our key check and connect
    override suspend fun doWork(): Result {
        // connect to service
        val service = Intent("projekt.launcher.launcherkey.INITIALIZE").setPackage("projekt.launcher.launcherkey")
        // If bindService returns false, no callback will arrive, so the work fails at once without
        // waiting.
        if (!appContext.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)) return finishBinding(false)

        // wait for service
        withTimeoutOrNull(10.seconds) {
            // Polling every 100 ms gives about 100 checks. On timeout remoteBinder is still null
            // and the next step returns failure.
            while (remoteBinder == null) delay(100)
        }

        // get remote interface
        val remoteInterface = remoteBinder?.let {
            val iLauncherKeyInterface = "projekt.launcher.launcherkey.ILauncherKeyInterface"
            (it.queryLocalInterface(iLauncherKeyInterface) as? RemoteServiceInterface) ?: IntProvider().apply {
                binder = it
            }
        } ?: return finishBinding(false)

        // fetch pro mode status
        try {
            val keyStatus = withTimeoutOrNull(10.seconds) { remoteInterface.remoteQueryKeys() }
            // A timed-out query yields null, which is passed on as -1. A RemoteException leaves
            // DEFAULT_FLAGS unchanged, but the work still reports success.
            App.instance.DEFAULT_FLAGS.value = LauncherKeyStatus.fromRemoteCode(keyStatus ?: -1)
        } catch (ignored: RemoteException) { }

        // job done
        return finishBinding(true)
    }

    // unbind from the key service and report the result
    fun finishBinding(value: Boolean): Result {
        appContext.unbindService(serviceConnection)
        PrefsHolder.clear()
        // Success or failure here only reflects whether a binder was obtained, not the key status
        // that was read.
        return if (value) Result.success() else Result.failure()
    }
}
