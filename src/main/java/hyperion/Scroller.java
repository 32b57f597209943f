package hyperion;

import java.util.List;

/**
 * Scrollable paged content (LauncherTask case 12): offset is the current scroll position, and
 * itemsAt gives the items shown at a position.
 */
public abstract class Scroller {
    public int offset;

    public abstract void scrollBy(int delta);

    public abstract int distanceTo(Offset target);

    public abstract List itemsAt(int position);
}
