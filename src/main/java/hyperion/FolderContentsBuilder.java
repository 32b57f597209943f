package hyperion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the preview icons of a drawer folder; build gives the collected list (which doesn't
 * change). It starts with the given items, or empty for null.
 */
public final class FolderContentsBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FolderContentsBuilder(List<?> initial) {
        if (initial != null) {
            items.addAll(initial);
        }
    }

    public FolderContentsBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
