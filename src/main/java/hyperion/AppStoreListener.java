package hyperion;

/*
 * Listens for changes to an AppStore
 *
 */

public interface AppStoreListener {

    /**
     * Rebuilds the implementer's lists; AppListBuilder registers via store.listeners.
     */
    void rebuildAppList();
}
