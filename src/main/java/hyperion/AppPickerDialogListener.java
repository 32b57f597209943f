/*
 * Connects a dialog that lists menu entries to the menu it shows. A tapped row runs the matching
 * menu item. A tracked back or menu key press closes the menu and the dialog. Dismissing the
 * dialog closes the list presenter, and closing the whole menu dismisses the dialog. Fields
 * `picker`, `dialog` and `host` must be set before the dialog is used: only `onCloseMenu` checks
 * one of them for null.
 */
package hyperion;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class AppPickerDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public ListMenuPresenter picker;
    public DialogHost dialog;
    public MenuModel host;

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public final void onCloseMenu(MenuBuilder menu, boolean z) {
        // The dialog is dismissed when every menu is closing (`z` true) or when the menu closing
        // is `host` itself. A submenu closing on its own leaves the dialog open.
        if (z || menu == this.host) {
            DialogHost dialogFollower = this.dialog;
            if (dialogFollower != null) {
                dialogFollower.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder workspaceItem = this.host;
        ListMenuPresenter appPickerDialog = this.picker;
        // The presenter creates its adapter lazily. Later clicks reuse it, so the position i always
        // indexes the same adapter.
        workspaceItem.performItemAction((MenuItem) appPickerDialog.getAdapter().getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ListMenuPresenter appPickerDialog = this.picker;
        MenuModel itemInfo = this.host;
        // Passes `true` so the presenter treats the dialog's dismissal as every menu closing.
        appPickerDialog.onCloseMenu(itemInfo, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuBuilder workspaceItem = this.host;
        // Key codes 4 and 82 are `KEYCODE_BACK` and `KEYCODE_MENU`. Every other key goes straight
        // to shortcut handling at the end.
        if (i == 4 || i == 82) {
            // Action 0 is `ACTION_DOWN`. Only the first, non-repeated down press starts tracking,
            // which lets the matching up event be recognised. Returning true consumes it.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // Action 1 is `ACTION_UP`. It closes anything only if it was tracked from the down
                // press above and was not cancelled, so a stray up event falls through.
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null && keyDispatcherState2.isTracking(keyEvent)) {
                        // `close(true)` closes the whole menu tree before the dialog itself is
                        // dismissed.
                        workspaceItem.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Reached for other keys and for back or menu events that were not consumed above. The key
        // is offered to the menu as a shortcut, with flags 0.
        return workspaceItem.performShortcut(i, keyEvent, 0);
    }
}
