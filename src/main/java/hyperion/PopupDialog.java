package hyperion;

import android.app.Dialog;
import android.content.Context;

/** A dialog window of the Compose UI; callback hears when it has been dismissed. */
public class PopupDialog extends Dialog {
    /** Hears that the dialog was dismissed. */
    public interface Callback {
        void notifyDismissed();
    }

    public final Callback callback;

    public PopupDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }
}
