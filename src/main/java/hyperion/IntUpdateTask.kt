package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores an int: tag 0 a slider value (SliderPreference), tag 1 a colour (ToggleItem).
 * One of the update tasks TypedValueDispatcher launches once a preference accepted a new value.
 */
class IntUpdateTask(
    @JvmField val setting: Response,
    @JvmField val value: Int,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pref = if (tag == 0) (setting as SliderPreference).pref else (setting as ToggleItem).pref
        (pref as ValueHolder<Int>).set(value)
    }
}
