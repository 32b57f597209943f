package hyperion;

import android.content.Context;

/**
 * The decoration of a private-space app in the drawer: its background drawer, rounded at the corners
 * the flags name (8 bottom-left, 16 bottom-right, for the last row). Private-space apps are drawn
 * together as one group.
 */
public final class FlagBuilder {
    public final ItemDrawer drawer;

    public FlagBuilder(Context context, int flags) {
        drawer = new ItemDrawer(context, flags);
    }

    public ItemDrawer getDrawer() {
        return drawer;
    }

    /** Whether the item is drawn as part of the private-space group (all decorated items are). */
    public boolean isPrivate() {
        return true;
    }
}
