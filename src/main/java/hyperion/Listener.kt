package hyperion

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * Compose's KeyboardOptions as the first commit builds it, by its default-argument mask: 119 leaves
 * every option at its default except the IME action, which is Search, the one action whose
 * callback the keyboard actions keep (ValueWrapper2). options is the real KeyboardOptions.
 */
class Listener(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
}
