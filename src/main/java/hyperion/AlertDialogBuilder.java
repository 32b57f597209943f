/*
 * Wraps one androidx AlertDialog.Builder behind chainable setters: each setter passes its value
 * straight to the builder and returns this wrapper, so calls can be strung together. create ends
 * the chain by building the dialog and wrapping it in a DialogHost.
 */
package hyperion;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Builds the launcher's alert dialogs on androidx's AlertDialog.Builder. */
public final class AlertDialogBuilder {

    /**
     * Owned by this wrapper; every setting collects here until create is called.
     */
    private final AlertDialog.Builder builder;

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    /**
     * Takes the text as given, where the overload above takes a string resource id; on the shared
     * builder a later call replaces the earlier message.
     */
    public AlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(textId, listener);
        return this;
    }

    /** The dialogs keep the builder's defaults: cancelable, no icon. */
    public AlertDialogBuilder applyDefaults() {
        // Changes nothing on the builder, so calling it anywhere in the chain leaves the dialog as
        // configured.
        return this;
    }

    /**
     * Each call builds a fresh dialog from the builder's current settings, so calling create twice
     * gives two dialogs.
     */
    public DialogHost create() {
        return new DialogHost(builder.create());
    }
}
