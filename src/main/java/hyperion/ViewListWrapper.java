package hyperion;

import android.view.View;

import java.util.ArrayList;

/**
 * Curtains' swap of the window manager's view list: wrap takes the current root views into the
 * spy's list and gives that list back to be set in their place.
 */
public final class ViewListWrapper {
    // the lambda's tag in the merged class it came from (25)
    public final int tag;
    public final RootViewsSpy spy;

    public ViewListWrapper(int tag, RootViewsSpy spy) {
        this.tag = tag;
        this.spy = spy;
    }

    public ArrayList<View> wrap(ArrayList<View> views) {
        spy.rootViews.addAll(views);
        return spy.rootViews;
    }
}
