package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * Compose UI's focusRequester modifier under the name the first commit calls.
 */
object EyH6U6oplWG {
    @JvmStatic
    fun ftqY9qcwcDVacVfWy93xa7cyf(modifier: Modifier, focusRequester: FocusRequester): Modifier =
        modifier.focusRequester(focusRequester)
}
