package hyperion

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds one value for its holder, kind set by the constructor (a runnable scheduler's handler, an
 * actor's message count). Also names the extras key under which a view model's key is passed.
 */
class KeyedHolder(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null

    companion object {
        @JvmField
        val MODEL_KEY: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
    }
}
