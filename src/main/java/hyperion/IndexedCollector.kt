package hyperion

import kotlinx.coroutines.flow.FlowCollector
import projekt.launcher.views.CustomScrimView

/**
 * The collect blocks of CacheWarmupContinuation, picked by [kind]: 0 rebuilds the scrim's blur
 * when the wallpaper changes (AppState.events), 5 keeps the latest value of a
 * ResourceHolder2's flow in its state.
 */
class IndexedCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      when (kind) {
         0 -> (target as CustomScrimView).updateBlurBitmaps()
         else -> (target as ResourceHolder2).state.set(value)
      }
   }
}
