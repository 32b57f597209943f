package hyperion;

/**
 * A row of the icon pack picker (IconPackAdapter): an icon pack (AppItem), the default icons
 * (DefaultPack), back, a divider or the market link. The view type picks the row layout.
 */
public abstract class ListItem {
    private final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
