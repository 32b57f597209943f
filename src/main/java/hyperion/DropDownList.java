package hyperion;

import android.content.Context;
import android.widget.ListView;

/** The list of a list popup (AppCompat's DropDownListView): selectionHidden hides its selection highlight. */
public class DropDownList extends ListView {
    public boolean selectionHidden;

    public DropDownList(Context context) {
        super(context);
    }
}
