package hyperion;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Connects one menu host to its picker dialog. Closing either the menu or the dialog closes the
 * other, and key events fall through to menu shortcuts.
 */
public final class AppPickerDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public AppPickerPresenter picker;
    public DialogHost dialog;
    public MenuModel host;

    @Override // hyperion.MenuPresenterCallback
    public final boolean onOpenSubMenu(MenuBase menu) {
        return false;
    }

    @Override // hyperion.MenuPresenterCallback
    public final void onCloseMenu(MenuBase menu, boolean z) {
        // Dismisses when all menus are closing (z true) or when the host menu itself closes. A
        // submenu closing alone leaves the dialog open.
        if (z || menu == this.host) {
            DialogHost dialogFollower = this.dialog;
            if (dialogFollower != null) {
                dialogFollower.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBase workspaceItem = this.host;
        AppPickerPresenter appPickerDialog = this.picker;
        // The adapter is created lazily. Later clicks reuse it, so the position i always indexes
        // the same adapter.
        if (appPickerDialog.adapter == null) {
            appPickerDialog.adapter = new MenuItemAdapter(appPickerDialog);
        }
        workspaceItem.performItemAction(appPickerDialog.adapter.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AppPickerPresenter appPickerDialog = this.picker;
        MenuModel itemInfo = this.host;
        appPickerDialog.closeMenu(itemInfo, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        KeyEvent.DispatcherState keyDispatcherState2;
        MenuBase workspaceItem = this.host;
        // Key codes 4 and 82 are BACK and MENU. A first ACTION_DOWN starts tracking and is
        // consumed.
        if (i == 4 || i == 82) {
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
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null && keyDispatcherState2.isTracking(keyEvent)) {
                        workspaceItem.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // All other keys, and back or menu when no decor view is available, are offered to the
        // host as shortcuts.
        return workspaceItem.performShortcut(i, keyEvent, 0);
    }
}
