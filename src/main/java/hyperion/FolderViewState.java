package hyperion;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * An activity's AppCompat delegate as its action mode and back handling use it (AppCompat's
 * AppCompatDelegateImpl): the action mode's view, its fade animation while one runs, its popup
 * when the mode is shown in one, and the decor container; onBackPressed handles a back press
 * (true when it did).
 */
public abstract class FolderViewState {
    public ActionBarContextView view;
    public ViewPropertyAnimatorCompat animator;
    public PopupWindow popup;
    public ViewGroup container;

    public abstract boolean onBackPressed();
}
