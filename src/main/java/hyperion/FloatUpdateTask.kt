package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a float (FloatSetting).
 * One of the update tasks TypedValueDispatcher launches once a preference accepted a new value.
 */
class FloatUpdateTask(
    @JvmField val setting: Response,
    @JvmField val value: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ((setting as FloatSetting).pref as ValueHolder<Float>).set(value)
    }
}
