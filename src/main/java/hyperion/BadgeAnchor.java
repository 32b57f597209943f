package hyperion;

import android.view.View;

/**
 * The view a notification badge is drawn on; it is invalidated when the badge's text typeface has
 * loaded (NotificationBadge.loadPreferences, TextSizeCallback).
 */
public final class BadgeAnchor {
    public final View view;

    public BadgeAnchor(View view) {
        this.view = view;
    }
}
