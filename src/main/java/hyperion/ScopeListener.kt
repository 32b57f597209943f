package hyperion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import projekt.launcher.App

/**
 * One collector of AppState.events: while attached it hears the wallpaper-changed broadcast and
 * sends an event into the collector's channel. [kind] 1 is the only kind.
 */
class ScopeListener(private val scope: ProducerScope<Any?>?, private val kind: Int) : BroadcastReceiver() {
   fun onAttached() {
      App.instance.registerReceiver(this, IntentFilter(Intent.ACTION_WALLPAPER_CHANGED))
   }

   fun onDetached() {
      App.instance.unregisterReceiver(this)
   }

   override fun onReceive(context: Context, intent: Intent) {
      scope?.trySend(Unit)
   }
}
