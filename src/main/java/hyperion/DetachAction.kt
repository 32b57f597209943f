package hyperion

/**
 * Runs when a callback flow closes; [kind] 11 takes its ScopeListener out of AppState.listeners
 * and detaches it.
 */
class DetachAction(private val kind: Int, private val target: Any?) : () -> Unit {
   override fun invoke() {
      val listener = target as ScopeListener
      synchronized(AppState.listeners) {
         if (AppState.listeners.remove(listener)) {
            listener.onDetached()
         }
      }
   }
}
