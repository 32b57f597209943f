/*
 * Exposes WorkManager's current Logger to Java callers as a static method.
 */
package hyperion

import androidx.work.Logger

/** WorkManager's logger. */
object WorkLogger {
  @JvmStatic
  fun get(): Logger = Logger.get()
}
