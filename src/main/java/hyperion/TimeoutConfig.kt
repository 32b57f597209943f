package hyperion

import androidx.compose.ui.platform.ViewConfiguration

/** Compose's ViewConfiguration under the name LauncherIntroCoroutine casts to. */
typealias TimeoutConfig = ViewConfiguration

/** The long-press timeout in milliseconds. */
fun TimeoutConfig.timeoutMillis(): Long = longPressTimeoutMillis
