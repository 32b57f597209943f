package hyperion;

import android.widget.PopupWindow;

/** A popup showing a list (AppCompat's ListPopupWindow): its popup window, its list once shown, how many items it may grow to, and show. */
public abstract class ListPopup {
    public final PopupWindow popupWindow;
    public DropDownList dropDownList;
    public int maxExpandedItems = Integer.MAX_VALUE;

    protected ListPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public abstract void show();
}
