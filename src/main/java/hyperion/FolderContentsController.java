/*
 * Holds the fixed settings for showing a folder's contents and lazily builds a CachedFolderState
 * from them. The cache stays null until refresh is first called. After that it is rebuilt only
 * when the layout direction changes or the current state reports it is stale. Every rebuild reads
 * the source through a view chosen for the current direction.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class FolderContentsController {
    public final FolderHost host;
    public final Cursor2 source;
    public final int maxCount;
    public final int version;
    public final boolean showHidden;
    public final int minCount;
    public final DisplayOptions displayOptions;
    public final ActionCallback2 actions;

    public final List items;
    public CachedFolderState cache;
    public LayoutDirection lastDirection;

    public FolderContentsController(FolderHost host,
                            Cursor2 source,
                            boolean showHidden,
                            DisplayOptions displayOptions,
                            ActionCallback2 actions,
                            int maxCount) {
        this.host = host;
        this.source = source;
        this.maxCount = maxCount;
        // Both version and minCount are fixed at 1 here, whatever the caller passes.
        this.version = 1;
        this.showHidden = showHidden;
        this.minCount = 1;
        this.displayOptions = displayOptions;
        this.actions = actions;
        // The item list comes from ItemDefaults and is never taken from a constructor argument.
        this.items = ItemDefaults.items;
    }

    // Rebuilds the cached state when there is none, the direction changed or the cache is stale.
    public final void refresh(LayoutDirection direction) {
        CachedFolderState next = this.cache;
        if (next == null || direction != lastDirection || next.isStale()) {
            // lastDirection is updated only on a rebuild, so a later call with the same direction
            // reuses the cache unless it has gone stale.
            this.lastDirection = direction;
            Cursor2 view = ItemSourceFactory.forDirection(source, direction);
            next = new CachedFolderState(host, view,
                    items, displayOptions, actions);
        }
        // When nothing needed rebuilding, this reassigns the same object.
        this.cache = next;
    }
}
