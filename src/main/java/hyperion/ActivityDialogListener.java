/*
 * Dialog cancel listener whose subclasses must also supply an Activity.
 */
package hyperion;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class ActivityDialogListener implements DialogInterface.OnCancelListener {
    public abstract Activity getActivity();
}
