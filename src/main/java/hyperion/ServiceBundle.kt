package hyperion

import kotlin.coroutines.CoroutineContext

/** What a session service is built from: the app context, a clock, the background context and the settings. */
class ServiceBundle(
    @JvmField val context: AppContextRef,
    @JvmField val clock: ClockSource,
    @JvmField val backgroundContext: CoroutineContext,
    @JvmField val settings: SettingsSource
)
