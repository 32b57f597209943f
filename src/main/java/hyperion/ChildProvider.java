package hyperion;

import java.util.List;

/** Gives the measurable parts (ChildSource) of the item at an index of a lazy layout. */
public interface ChildProvider {
    List getChildSources(int index);
}
