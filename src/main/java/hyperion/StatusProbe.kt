/*
 * One ContentObserver on the main looper feeds a conflated channel, and the emit loop waits on
 * that channel between reads. state() reads both settings fresh on each pass, so every emission
 * shows the current values.
 */
package hyperion

import android.content.ComponentName
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the notification dots status flow (IconographySettings): emits the current
 * ListenerState, then again each time the system's dots switch or the notification listeners
 * change, until the collector stops. tag is the merged-lambda tag of the callers (26).
 */
class StatusProbe(
    @JvmField val context: Context,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (FlowCollector<ListenerState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ListenerState>) {
        // CONFLATED keeps at most one pending signal, so several changes that arrive during one
        // emit cause a single re-read.
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // trySend never suspends, which the main-thread callback needs.
                changes.trySend(Unit)
            }
        }
        val resolver = context.contentResolver
        resolver.registerContentObserver(Settings.Secure.getUriFor(NotificationBadgingObserver.NOTIFICATION_BADGING), false, observer)
        resolver.registerContentObserver(Settings.Secure.getUriFor("enabled_notification_listeners"), false, observer)
        // The finally block unregisters the observer when the collector cancels or emit throws.
        try {
            while (true) {
                collector.emit(state())
                changes.receive()
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    private fun state(): ListenerState {
        val resolver = context.contentResolver
        // The flattened "package/class" form is compared with each colon-separated entry of the
        // setting.
        val listener = ComponentName(context, "com.android.launcher3.notification.NotificationListener").flattenToString()
        val listeners = Settings.Secure.getString(resolver, "enabled_notification_listeners")
        return when {
            // The listener check comes first: without listener access the state is NOT_LISTENED
            // even if dots are off.
            listeners == null || !listeners.split(':').contains(listener) -> ListenerState.NOT_LISTENED
            // An unset badging setting defaults to 1 and so counts as ON.
            Settings.Secure.getInt(resolver, NotificationBadgingObserver.NOTIFICATION_BADGING, 1) != 1 -> ListenerState.SYSTEM_DISABLED
            else -> ListenerState.ON
        }
    }
}
