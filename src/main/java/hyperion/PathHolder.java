package hyperion;

import androidx.compose.ui.graphics.Path;

/** Holds the outline path a drawing lambda paints over its content. */
public final class PathHolder {
    public Path path;

    public PathHolder(Path path) {
        this.path = path;
    }
}
