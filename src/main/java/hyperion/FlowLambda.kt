package hyperion

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure handlers of a flow's catch (TransformedFlow kind 0), picked by [kind]: 0 logs that
 * the stored session data could not be read and goes on with empty preferences.
 * Made with the compiled lambda's arity and completion, which it does not need.
 */
class FlowLambda(arity: Int, completion: Continuation<Any?>?, private val kind: Int) {
   suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable) {
      Log.e("SessionDatastore", "Error reading stored session data.", cause)
      collector.emit(emptyPreferences())
   }
}
