package hyperion;

import android.view.View;

public final class PopupRunnable implements Runnable {

    /**
     * 0 hides the list selection; any other value shows the popup again.
     */
    public final int type;

    public final ListPopup host;

    public PopupRunnable(ListPopup host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Hides the list selection and lays the list out again.
                DropDownList list = host.dropDownList;
                if (list != null) {
                    list.selectionHidden = true;
                    list.requestLayout();
                }
                return;
            default:
                // Shows the popup again while the list holds more items than it displays and may still grow.
                View view = host.dropDownList;
                // Shows it again only while attached, while more items exist than are laid out,
                // and while the laid-out count does not exceed maxExpandedItems.
                if (view != null && view.isAttachedToWindow() && host.dropDownList.getCount()
                        > host.dropDownList.getChildCount()
                        && host.dropDownList.getChildCount() <= host.maxExpandedItems) {
                    // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
                    host.popupWindow.setInputMethodMode(2);
                    host.show();
                }
                return;
        }
    }
}
