/*
 * Exposes the home menu's entry keys as a set ordered by stored position, on top of a stored
 * string set whose observers, reset and lifecycle it passes through unchanged. Reading parses each
 * stored "key:position" entry and sorts by the number. Writing does not store directly: it builds
 * the ordered list screen's items and hands them to that screen's save, so both paths share one
 * stored form.
 */
package hyperion;

import android.content.SharedPreferences;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * The home menu's entries (key_overview_items) as the desktop overview page chooses them. The
 * preference holds PageRegistry's form, "key:position" (the registry's entries by default); a new
 * choice is stored by the ordered list's save (LambdaDispatcher2 kind 5): the chosen entries, in
 * the page's order, above the divider.
 */
public final class OverviewItems implements ValueHolder<Set<String>> {
    public static final String KEY = "key_overview_items";

    private final ValueHolder<Set<String>> stored;
    private final SharedPreferences prefs;
    private final List<String> keys;

    public OverviewItems(ValueHolder<Set<String>> stored, SharedPreferences prefs, String[] keys) {
        this.stored = stored;
        this.prefs = prefs;
        this.keys = Arrays.asList(keys);
    }

    /** The keys of the menu's entries, in their stored order. */
    public static Set<String> keys(SharedPreferences prefs) {
        // With nothing stored, PageRegistry's entries stand in, so the default order is theirs.
        return keys(prefs.getStringSet(KEY, PageRegistry.pageEntries));
    }

    private static Set<String> keys(Set<String> entries) {
        TreeMap<Integer, String> byPosition = new TreeMap<>();
        for (String entry : entries) {
            // The split is at the last colon, so a key may hold colons itself; an entry with no
            // colon, or with a non-numeric position, makes parsing throw.
            int colon = entry.lastIndexOf(':');
            // Where two entries share a position, only the later one read is kept. Example:
            // {"b:1", "a:0"} maps 0 to a and 1 to b.
            byPosition.put(Integer.parseInt(entry.substring(colon + 1)), entry.substring(0, colon));
        }
        // The set keeps the map's position order, so the example gives {a, b}.
        return new LinkedHashSet<>(byPosition.values());
    }

    @Override
    public Set<String> get() {
        return keys(stored.get());
    }

    @Override
    public void set(Set<String> chosen) {
        SnapshotStateList<Object> items = new SnapshotStateList<>();
        List<Object> rest = new ArrayList<>();
        // Chosen keys go in the order of the keys array, not of the chosen set; a chosen key
        // missing from that array is dropped.
        for (String key : keys) {
            (chosen.contains(key) ? items : rest).add(new OrderEntry(key));
        }
        items.add(DividerItem.instance);
        items.addAll(rest);
        new LambdaDispatcher2(5, items, new OrderSettings(new PreferenceKey(prefs, KEY))).invoke(new ArrayList<>(items));
    }

    @Override
    public Set<String> getDefaultValue() {
        return keys(PageRegistry.pageEntries);
    }

    @Override
    public boolean isSet() {
        return stored.isSet();
    }

    @Override
    public void reset() {
        stored.reset();
    }

    @Override
    public String getLabel() {
        return KEY;
    }

    @Override
    public void addObserver(ValueFunction observer) {
        stored.addObserver(observer);
    }

    @Override
    public void removeObserver(ValueFunction observer) {
        stored.removeObserver(observer);
    }

    @Override
    public void notifyObservers() {
        stored.notifyObservers();
    }

    @Override
    public void subscribe(ValueFunction subscriber) {
        stored.subscribe(subscriber);
    }

    @Override
    public void unsubscribe(ValueFunction subscriber) {
        stored.unsubscribe(subscriber);
    }

    @Override
    public void destroy() {
        stored.destroy();
    }
}
