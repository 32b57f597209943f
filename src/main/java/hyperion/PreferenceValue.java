/*
 * Exposes one SharedPreferences key as a typed value. A PreferenceSerializer converts between T
 * and the stored entry, and the default is returned while the key is absent. The class keeps two
 * separate listener lists. Observers run whenever notifyObservers is called, while subscribers run
 * once in destroy, after which both lists are cleared. Each list is guarded by its own monitor,
 * and reads and writes of the value lock on this.
 */
package hyperion;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreferenceValue<T> implements ValueHolder<T> {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final PreferenceSerializer serializer;
    /**
     * Callbacks invoked with this holder by notifyObservers.
     */
    private final List<ValueFunction> observers;
    /**
     * Callbacks invoked with this holder only during destroy.
     */
    private final List<ValueFunction> subscribers;

    public PreferenceValue(SharedPreferences sharedPreferences, String key2, T defaultValue2, PreferenceSerializer serializer2) {
        preferences = sharedPreferences;
        key = key2;
        defaultValue = defaultValue2;
        serializer = serializer2;
        observers = new ArrayList();
        subscribers = new ArrayList();
    }

    @Override
    public final void addObserver(ValueFunction valueFunction) {
        synchronized (observers) {
            observers.add(valueFunction);
        }
    }

    @Override
    public final void removeObserver(ValueFunction valueFunction) {
        synchronized (observers) {
            observers.remove(valueFunction);
        }
    }

    @Override
    public final void notifyObservers() {
        // Callbacks run while the lock is held, so other threads block on add or remove. An
        // observer that changes the list from inside its callback alters it mid-iteration, which
        // ArrayList's iterator normally reports by throwing ConcurrentModificationException.
        synchronized (observers) {
            Iterator<ValueFunction> iterator = observers.iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke(this);
            }
        }
    }

    @Override
    public final void subscribe(ValueFunction valueFunction) {
        synchronized (subscribers) {
            subscribers.add(valueFunction);
        }
    }

    @Override
    public final void unsubscribe(ValueFunction valueFunction) {
        synchronized (subscribers) {
            subscribers.remove(valueFunction);
        }
    }

    @Override
    public final void destroy() {
        // Observers are dropped without being called. Only subscribers hear about the teardown.
        observers.clear();
        Iterator<ValueFunction> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(this);
        }
        subscribers.clear();
    }

    @Override
    public final T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final boolean isSet() {
        // The result reflects only whether the key is present, whatever value it holds.
        return preferences.contains(key);
    }

    @Override
    public final String getLabel() {
        return key;
    }

    @Override
    public final void set(T t) {
        synchronized (this) {
            SharedPreferences.Editor edit = preferences.edit();
            serializer.write(key, t, edit);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, so a following get already sees the new value.
            edit.apply();
        }
    }

    @Override
    public final T get() {
        synchronized (this) {
            // A missing key means the serializer is never asked to read, which also covers the
            // state after reset.
            if (!isSet()) {
                return defaultValue;
            }
            return (T) serializer.read(preferences, key);
        }
    }

    @Override
    public final void reset() {
        // Removing the key makes isSet false, so get falls back to the default.
        preferences.edit().remove(key).apply();
    }
}
