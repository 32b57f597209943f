package hyperion

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import projekt.launcher.R

/**
 * Emits an elevation overlay color to [downstream] for every input.
 * In mode 0 the level 2 overlay is used only when [enabled]; otherwise the
 * initial value is passed on as is. Other modes always blend, using level 5
 * when [enabled] and level 2 otherwise.
 */
class ElevationOverlayCollector(
    @JvmField val downstream: FlowCollector<Int>,
    @JvmField val enabled: Boolean,
    @JvmField val context: Context,
    @JvmField val mode: Int,
) : FlowCollector<ElevationInput> {

    override suspend fun emit(value: ElevationInput) {
        val color = when (mode) {
            // When disabled, only initialDelay is awaited and passed on; elevationDelay is never
            // waited on in this branch.
            0 -> if (!enabled) AppState.initialDelay.await()
            else {
                val initialDelay = AppState.initialDelay.await()
                val elevationDelay = AppState.elevationDelay.await()
                interpolate(
                    ElevationOverlayHelper(context).overlay(
                        context.resources.getDimension(R.dimen.m3_sys_elevation_level2)
                    ),
                    initialDelay,
                    elevationDelay,
                )
            }
            else -> {
                // getDimension returns the level in pixels as a float, which is what the overlay
                // is computed from.
                val elevationLevel =
                    if (enabled) R.dimen.m3_sys_elevation_level5 else R.dimen.m3_sys_elevation_level2
                // initialDelay is awaited before elevationDelay, so emit suspends until both have
                // completed.
                val initialDelay = AppState.initialDelay.await()
                val elevationDelay = AppState.elevationDelay.await()
                interpolate(
                    ElevationOverlayHelper(context).overlay(
                        context.resources.getDimension(elevationLevel)
                    ),
                    initialDelay,
                    elevationDelay,
                )
            }
        }
        // Exactly one color is forwarded for each input, after its awaits finish.
        downstream.emit(color)
    }
}
