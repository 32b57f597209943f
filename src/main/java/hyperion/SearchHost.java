package hyperion;

import java.util.ArrayList;

/**
 * Receives the drawer search's result: the keys (PackageUserKey) of the apps matching the query,
 * on the main thread.
 */
public interface SearchHost {
    void onSearchResult(String query, ArrayList apps);
}
