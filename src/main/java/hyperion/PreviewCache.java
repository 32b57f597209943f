package hyperion;

import java.util.Set;

/** The widget preview loader's state the preview tasks use: the user manager, the preview database and the unused bitmaps kept for reuse. */
public final class PreviewCache {
    public final Object userManager;
    public final Object database;
    public final Set pendingPreviews;

    public PreviewCache(Object userManager, Object database, Set pendingPreviews) {
        this.userManager = userManager;
        this.database = database;
        this.pendingPreviews = pendingPreviews;
    }
}
