package hyperion

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import projekt.launcher.R

/** Tells the user, on the main thread, whether the restore worked. */
class RestoreResultTask(private val restored: Boolean, private val context: Context, private val completion: Any?) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    Toast.makeText(context, if (restored) R.string.restore_done else R.string.restore_failed, Toast.LENGTH_SHORT).show()
    return Unit
  }
}
