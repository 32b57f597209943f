package hyperion;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import projekt.launcher.R;

/**
 * Fills the dialog that asks to turn the launcher's accessibility service on: title, message,
 * a cancel button, and the button that takes the click listener.
 */
public final class DialogSetup {
    public final ThemedDialogBuilder builder;

    public DialogSetup(ThemedDialogBuilder builder) {
        this.builder = builder;
    }

    public void setupLayout() {
        builder.setTitle(R.string.app_name);
    }

    public void setupButtons() {
        builder.setNegativeButton(android.R.string.cancel, null);
    }

    public void setupMessage() {
        builder.setMessage(R.string.accessibility_service_action_failed_stopped);
    }

    public void setClickListener(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(android.R.string.ok, listener);
    }

    public AlertDialog create() {
        return builder.create();
    }
}
