package hyperion

import android.content.Context
import androidx.work.ForegroundInfo
import java.util.UUID

/** Sets a work's foreground info through the setter (kind 2 is the only kind). */
class ForegroundTask(private val setter: ForegroundSetter, private val id: UUID, private val info: ForegroundInfo, private val context: Context, private val kind: Int) : () -> Unit {
  override fun invoke() = setter.setForeground(context, id, info)
}
