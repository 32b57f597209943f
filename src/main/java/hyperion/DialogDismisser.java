package hyperion;

import android.content.DialogInterface;

/** Tells a dismiss listener that its dialog was dismissed (DispatchTask3 kind 5 posts it). */
public final class DialogDismisser {
    public final DialogInterface.OnDismissListener listener;
    public final DialogInterface dialog;

    public DialogDismisser(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
