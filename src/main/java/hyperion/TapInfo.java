package hyperion;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

/**
 * What the search app's overlay is told when a search bar is tapped: the bar's bounds on the
 * screen (getPoint) and the extras naming the caller (getFlag).
 */
public final class TapInfo {
    public final View view;
    public final boolean fromAllApps;

    public TapInfo(View view, boolean fromAllApps) {
        this.view = view;
        this.fromAllApps = fromAllApps;
    }

    /** The bar's bounds on the screen. */
    public Rect getPoint() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public Bundle getFlag() {
        Bundle extras = new Bundle();
        extras.putBoolean("is_all_apps", fromAllApps);
        return extras;
    }
}
