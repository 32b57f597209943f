package hyperion;

import java.util.List;

/** The settings search's match: whether a query occurs in one of a preference's texts. */
public final class Utils {
    private Utils() {
    }

    public static boolean lookup(String query, List items, Source source) {
        for (Object item : items) {
            if (item != null && item.toString().toLowerCase().contains(query.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
