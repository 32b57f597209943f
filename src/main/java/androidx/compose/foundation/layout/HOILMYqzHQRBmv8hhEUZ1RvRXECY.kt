package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (SizeKt) under the names the first commit calls: the full-width fill
 * and fixed width / height in dp.
 */
object HOILMYqzHQRBmv8hhEUZ1RvRXECY {
    // fillMaxWidth()
    @JvmField
    val ftqY9qcwcDVacVfWy93xa7cyf: Modifier = Modifier.fillMaxWidth()

    // width(dp)
    @JvmStatic
    fun BC0ALCM7B3ZR9yKecegJ8G(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // height(dp)
    @JvmStatic
    fun Wpw0Qah71pBmGNVHAzkFc(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
