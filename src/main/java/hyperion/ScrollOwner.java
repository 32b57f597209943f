package hyperion;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableIntState;

/** A scrollable state with its scroll position in pixels (LauncherIntroCoroutine type 9). */
public class ScrollOwner {
    public final ScrollableState scrollable;
    public final MutableIntState position;

    public ScrollOwner(ScrollableState scrollable, MutableIntState position) {
        this.scrollable = scrollable;
        this.position = position;
    }
}
