package hyperion;

import java.util.ArrayList;

/** A list of lines built up in order; snapshot() hands out a copy that later adds don't touch. */
public final class AppItemList extends ArrayList<String> {
    public AppItemList snapshot() {
        AppItemList copy = new AppItemList();
        copy.addAll(this);
        return copy;
    }
}
