package projekt.launcher.providers

import hyperion.IntegerSuspendFunction
import hyperion.RemoteServiceInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The key query of LauncherKeyWorker: reads the key app's status on the IO dispatcher
 * (IntegerSuspendFunction does the read through IntProvider).
 */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteServiceInterface.remoteQueryKeys(): Int =
    withContext(Dispatchers.IO, IntegerSuspendFunction(this, null, 0) as suspend CoroutineScope.() -> Int)
