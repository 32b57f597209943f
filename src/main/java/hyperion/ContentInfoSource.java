package hyperion;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content an input method commits (InputContentInfoCompat's implementation): the content
 * uri, its description and an optional link uri. peek gives the platform object (none before API
 * 25); onFinish and onVisibilityChanged request and release the read permission.
 */
public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getDescription();

    Uri getSecondaryUri();

    Object peek();

    void onFinish();

    void onVisibilityChanged();
}
