/*
 * Narrows a FolderHost's list of Range annotations to the window [tag, name) of its text. When the
 * window spans the whole text, ranges are kept as they are, with only the optional predicate
 * applied. Otherwise each kept range is clamped to the window and shifted so that offsets count
 * from the window start. intersects decides which ranges reach that step.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStrings {

    public static final FolderHost EMPTY = new FolderHost("");

    public static final List filterRangeItems(FolderHost passedAs, int tag, int name, LauncherTaskDispatcher nodes) {
        // An empty window (tag equal to name) or a host with no annotation list yields null, not
        // an empty list.
        if (tag != name) {
            List annotations = passedAs.annotations;
            if (annotations != null) {
                if (tag == 0 && name >= passedAs.text.length()) {
                    // With no predicate and a whole-text window, the caller gets the host's own
                    // list object rather than a copy.
                    if (nodes == null) {
                        return annotations;
                    }
                    List filtered = new ArrayList(annotations.size());
                    int j = annotations.size();
                    for (int index = 0; index < j; index++) {
                        Object object = annotations.get(index);
                        // The predicate result is unboxed, so a null return throws
                        // NullPointerException.
                        if ((Boolean) nodes.invoke(((Range) object).item)) {
                            filtered.add(object);
                        }
                    }
                    return filtered;
                }
                List result = new ArrayList(annotations.size());
                int amountCounted = annotations.size();
                for (int index = 0; index < amountCounted; index++) {
                    Range range = (Range) annotations.get(index);
                    // Skip ranges rejected by the predicate or lying outside [tag, name)
                    if ((nodes != null && !((Boolean) nodes.invoke(range.item)).booleanValue()) || !intersects(tag, name, range.start, range.end)) {
                        continue;
                    }
                    // Example: window [5,10) and range [3,8) clamp to [5,8), then subtract 5 to
                    // give [0,3).
                    result.add(new Range(CollectionsCompat.clamp(range.start, tag, name) - tag, CollectionsCompat.clamp(range.end, tag, name) - tag, (StringValue) range.item, range.tag));
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Treats [i,i2) and [i3,i4) as half-open. Ranges that overlap return true; otherwise the
     * result is true only if one range is empty and both start at the same offset. Example:
     * (4,4,4,6) is true, but (2,5,5,7) is false because the ranges only touch.
     */
    public static final boolean intersects(int i, int i2, int i3, int i4) {
        if (i >= i4 || i3 >= i2) {
            return (i == i2 || i3 == i4) && i == i3;
        }
        return true;
    }
}
