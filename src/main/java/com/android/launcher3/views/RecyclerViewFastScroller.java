package com.android.launcher3.views;

/**
 * The state of the drawer list's fast-scroll bar: Pn8cEB5fCjh2NWT is whether its thumb is detached
 * from the list's scroll position (after the user dragged it); a new search result attaches it again.
 */
public class RecyclerViewFastScroller {
    public boolean Pn8cEB5fCjh2NWT;
}
