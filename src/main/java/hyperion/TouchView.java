package hyperion;

import android.content.Context;
import android.widget.ListView;

/**
 * AppCompat's DropDownListView: the list of a popup, which a held touch auto-scrolls (MathUtil).
 * While a hover is being resolved (pendingPress, cleared by DispatchTask3 kind 9) its drawable
 * state is left as it is.
 */
public class TouchView extends ListView {
    public Runnable pendingPress;

    public TouchView(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
    }

    @Override
    public void drawableStateChanged() {
        if (pendingPress != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
