package hyperion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** A map from a key to a list of values (shortcut ids per app, notifications per app). */
public class ShortcutMap<K, V> extends HashMap<K, ArrayList<V>> {

    public ShortcutMap(int initialCapacity) {
        super(initialCapacity);
    }

    public void addToList(K key, V value) {
        ArrayList<V> list = get(key);
        if (list == null) {
            list = new ArrayList<>();
            put(key, list);
        }
        list.add(value);
    }

    public void addToList(K key, Collection<? extends V> values) {
        ArrayList<V> list = get(key);
        if (list == null) {
            list = new ArrayList<>();
            put(key, list);
        }
        list.addAll(values);
    }
}
