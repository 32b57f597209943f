package hyperion;

import androidx.compose.foundation.gestures.ScrollScope;

/** Compose's ScrollScope under the name its callers use: scrollBy consumes a delta and returns what it used. */
public interface ScrollReceiver extends ScrollScope {
}
