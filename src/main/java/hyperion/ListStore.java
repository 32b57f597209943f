package hyperion;

import java.util.HashMap;
import java.util.List;

/** Lists of stored entries by key. */
public final class ListStore extends HashMap<String, List<StoredEntry>> {
}
