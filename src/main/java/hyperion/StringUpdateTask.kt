package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a string: tag 0 a list choice (ListPrefItem), tag 1 a text (TextSetting).
 * One of the update tasks TypedValueDispatcher launches once a preference accepted a new value.
 */
class StringUpdateTask(
    @JvmField val setting: Response,
    @JvmField val value: String,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pref = if (tag == 0) (setting as ListPrefItem).pref else (setting as TextSetting).pref
        (pref as ValueHolder<String>).set(value)
    }
}
