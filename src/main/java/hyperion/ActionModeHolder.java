package hyperion;

import android.view.ActionMode;
import android.view.View;

/** A text toolbar over a view (as Compose's AndroidTextToolbar): the view and the action mode it shows. */
public final class ActionModeHolder {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHolder(View view) {
        this.view = view;
    }
}
