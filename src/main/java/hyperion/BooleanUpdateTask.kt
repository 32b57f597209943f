package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a switch's new value (SwitchPrefItem).
 * One of the update tasks TypedValueDispatcher launches once a preference accepted a new value.
 */
class BooleanUpdateTask(
    @JvmField val setting: Response,
    @JvmField val value: Boolean,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ((setting as SwitchPrefItem).pref as ValueHolder<Boolean>).set(value)
    }
}
