package hyperion;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events (androidx.lifecycle's Lifecycle.Event) that a dialog dispatches. */
public final class ItemData {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

    private ItemData() {
    }
}
