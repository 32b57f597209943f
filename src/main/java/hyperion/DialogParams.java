/*
 * Mutable set of options for building a dialog: icon, title, message or custom view, up to three
 * buttons with listeners, and a list adapter with an item listener, checked item and header view.
 * Only the themed context and the inflater taken from it are fixed at construction.
 */
package hyperion;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public View customView;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public AppPickerDialogListener keyListener;
    public boolean cancelable;
    public DialogInterface.OnDismissListener dismissListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemListener;
    /**
     * Starts at -1, the value Android dialog lists use for no checked item.
     */
    public int checkedItem = -1;
    public View headerView;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // The inflater is fetched once from the themed context by the layout_inflater service
        // name, so views inflated with it use that theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
