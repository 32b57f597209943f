/*
 * Forwards each query and the permission request to the wrapped InputContentInfoCompat, so every
 * result comes straight from androidx; InputContent builds one of these for each piece of
 * committed content.
 */
package hyperion;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** The implementation behind an InputContent: androidx's InputContentInfoCompat does the work. */
public final class InputContentImpl {
    public final InputContentInfoCompat info;

    public InputContentImpl(InputContentInfoCompat info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public Object unwrap() {
        return info.unwrap();
    }

    /**
     * Asks androidx to grant read access to the content URI before the caller opens it.
     */
    public void requestPermission() {
        info.requestPermission();
    }
}
