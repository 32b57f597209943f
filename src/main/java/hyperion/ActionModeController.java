package hyperion;

import android.view.ActionMode;

/** The floating text toolbar of a text field: the system action mode and its queued actions. */
public class ActionModeController {
    public final LazyQueue lazyQueue = new LazyQueue();
    public ActionMode actionMode;
}
