package hyperion;

import java.util.Map;

/** Entries grouped under their headers; each group becomes one item of a list. */
public final class GroupedEntries {
    public final Map groups;

    public GroupedEntries(Map groups) {
        this.groups = groups;
    }
}
