package hyperion

import android.os.Handler
import android.os.Looper

/** The main-thread handler of a session lifecycle client (the DatabaseWorkSession of kind 6). */
class MessageReceiver(@JvmField val client: DatabaseWorkSession) : Handler(Looper.getMainLooper())
