/*
 * Drawable that adds an overlay Outline and a Path to BaseDrawable and reports that path through
 * getPath.
 */
package hyperion;

import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;

public final class PathDrawable extends BaseDrawable {
    public static final int DEFAULT_FLAGS;
    public final Outline overlay;
    public final Path path;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PathDrawable(ColorDrawable interpolatedTable, Outline paint2, Outline paint3, Path path4) {
        // The colour drawable and first outline go to BaseDrawable; the second outline is kept
        // here as the overlay.
        super(interpolatedTable, paint2);
        this.overlay = paint3;
        this.path = path4;
    }

    @Override
    public final Path getPath() {
        return this.path;
    }
}
