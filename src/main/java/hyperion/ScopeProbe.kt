package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Reads whether a scope is still active (kind 19). */
class ScopeProbe(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
  override fun invoke(): Any? = scope.isActive
}
