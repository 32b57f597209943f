package hyperion

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope (kotlinx's CoroutineScope), its context read through context(). */
interface ScopeOwner : CoroutineScope {
    fun context(): CoroutineContext = coroutineContext
}
