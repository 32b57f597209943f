package hyperion;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state of a multi-select settings dialog: each choice and whether it is ticked, in order. */
public final class SelectionHolder {
    public final Map<Selection, Boolean> selections;

    public SelectionHolder(Map<Selection, Boolean> selections) {
        this.selections = new LinkedHashMap<>(selections);
    }
}
