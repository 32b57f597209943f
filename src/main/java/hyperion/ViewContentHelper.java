package hyperion;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Hands content to a view's receive-content listeners (androidx ViewCompat). */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    /** The part of the content the view did not take, or null when it took all of it. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(view, content);
    }
}
