package hyperion

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A flow made from [upstream] (a kotlinx Flow or a [DataFlow]) by one operator, picked by [kind]:
 * 0 catches the upstream's failure with a [FlowLambda]; 3 maps each stored preferences value to
 * the session id that its ResourceHolder2 keeps.
 */
class TransformedFlow(private val upstream: Any?, private val operand: Any?, private val kind: Int) : Flow<Any?> {
   override suspend fun collect(collector: FlowCollector<Any?>) {
      val source = upstream as? Flow<*> ?: flow<Any?> {
         val downstream = this
         suspendCoroutineUninterceptedOrReturn<Any?> { (upstream as DataFlow).collect(downstream, it) }
      }
      when (kind) {
         0 -> source.catch { (operand as FlowLambda).handle(this, it) }.collect(collector)
         else -> source.map { (it as Preferences)[stringPreferencesKey("session_id")] }.collect(collector)
      }
   }
}
