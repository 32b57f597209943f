package hyperion;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * AndroidX Biometric's fingerprint dialog fragment: it shows the state the prompt's Controller
 * holds, and its cancel button closes the prompt through that Controller (DialogClickListener).
 */
public class DialogHolder extends DialogFragment {
    public Controller controller;

    /** The context of the host the dialog is attached to, or null when it is not attached. */
    public Context getHostContext() {
        return getContext();
    }
}
