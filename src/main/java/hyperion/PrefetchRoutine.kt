/*
 * Acts as a suspend block over a coroutine scope, so an instance can go wherever such a lambda is
 * expected. invoke never reads its launchScope argument and works only from the constructor's
 * scope and host. Mode 0 hands a SearchUseCase to runScoped, mode 1 hands a ResultLoader to
 * runWithin, and every other mode assembles host wrappers into a CombinedBlock for runWithin.
 */
package hyperion

import kotlinx.coroutines.CoroutineScope as LaunchScope

// Runs one of three suspend blocks, chosen by mode, against scope and host.
class PrefetchRoutine(
    val scope: TargetScope,
    val host: Host,
    val mode: Int,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(launchScope: LaunchScope) {
        when (mode) {
            0 -> {
                runScoped(SearchUseCase(scope, host, null, 7))
            }
            1 -> {
                runWithin(scope, ResultLoader(host, null, 1))
            }
            else -> {
                // Any mode besides 0 and 1, negatives included, reaches this branch; of the two
                // callbacks, the first is wrapped and the second is passed directly.
                val hostAction = HostAction(host, 0)
                val firstCallback = HostCallback(host, 0)
                val secondCallback = HostCallback(host, 1)
                val hostHandler = HostHandler(9, host)
                val actionWrapper = ActionWrapper(2, hostAction)
                val callbackWrapper = CallbackWrapper(9, firstCallback)
                val indexedFunction = IndexedFunction(14)
                val threshold = FloatConstants.value
                val tracker = Tracker()
                runWithin(
                    scope,
                    CombinedBlock(
                        indexedFunction,
                        tracker,
                        null,
                        actionWrapper,
                        hostHandler,
                        secondCallback,
                        callbackWrapper,
                        null
                    )
                )
            }
        }
    }
}
