package hyperion;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a search-app launch is logged from: the launched item's view is added to it, so
 * the view has the search result's container as its parent.
 */
public class ActivityOverlay extends FrameLayout {
    public ActivityOverlay(Context context) {
        super(context);
    }
}
