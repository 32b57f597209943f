/*
 * Forwards each call unchanged to one built AlertDialog, so callers set its listeners, show or
 * dismiss it, and reach its buttons and window through one object.
 */
package hyperion;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** A built alert dialog of the launcher: androidx's AlertDialog, which does the work. */
public final class DialogHost {

    public final AlertDialog dialog;

    public DialogHost(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * AlertDialog gives null when no such button exists, so callers check before use.
     */
    public Button getButton(int whichButton) {
        return dialog.getButton(whichButton);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }
}
