package hyperion

import android.util.Log

/** The level WorkManager's messages are logged from. */
object WorkLogConfig {
  @JvmField
  var level: Int = Log.INFO
}
