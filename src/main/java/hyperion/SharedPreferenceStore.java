/*
 * Hands out observable values of single keys in one private shared preferences file and keeps them
 * in step with the file. Each typed getter builds a PreferenceValue through holder(), which
 * records it both in a flat list and under its key, and registers the store's single change
 * listener when the first holder is made. On a change the listener copies the holders to notify
 * while holding the store's lock and notifies them after releasing it. destroy() lets go of every
 * holder and unregisters the listener; a later getter registers it again.
 */
package hyperion;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * The PreferenceStore over one shared preferences file, opened on first use: each getter gives a
 * ValueHolder of that key. destroy() lets go of every holder it gave out.
 */
public final class SharedPreferenceStore implements PreferenceStore {

    /** The shared preferences file, opened on first use. */
    public final LazyValue preferences;
    /**
     * Every holder handed out since construction or the last destroy(), in creation order; whether
     * it is empty decides when the listener is registered.
     */
    private final ArrayList<ValueHolder<?>> holders = new ArrayList<>();
    // The holders of each key, told when their key's stored value changes (kept here: the file
    // holds its listeners weakly).
    private final HashMap<String, ArrayList<ValueHolder<?>>> byKey = new HashMap<>();
    /**
     * Inside the lambda, this is the store, so the block below locks the same monitor as holder()
     * and destroy().
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener changes = (prefs, key) -> {
        ArrayList<ValueHolder<?>> changed;
        synchronized (this) {
            // A null key, which newer platform versions send after the file is cleared, or a key
            // no holder watches, notifies every holder; the copy lets observers run outside the
            // lock while holders are added or removed.
            changed = key == null || !byKey.containsKey(key) ? new ArrayList<>(holders) : new ArrayList<>(byKey.get(key));
        }
        for (ValueHolder<?> holder : changed) {
            holder.notifyObservers();
        }
    };

    public SharedPreferenceStore(Context context, String name) {
        // Keeping the application context means the lazily opened file is not tied to whichever
        // context was passed in.
        Context appContext = context.getApplicationContext();
        // Mode 0 is MODE_PRIVATE.
        preferences = new LazyValue(() -> appContext.getSharedPreferences(name, 0));
    }

    @Override
    public SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * Each call makes a new holder, even for a key asked for before; both holders of such a key
     * are told of its changes, and destroy() lets go of both.
     */
    private synchronized <T> ValueHolder<T> holder(String key, T defaultValue, PreferenceSerializer serializer) {
        PreferenceValue<T> holder = new PreferenceValue<>(getPreferences(), key, defaultValue, serializer);
        // Registered only when the first holder since construction or the last destroy() is made.
        if (holders.isEmpty()) {
            getPreferences().registerOnSharedPreferenceChangeListener(changes);
        }
        holders.add(holder);
        byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(holder);
        return holder;
    }

    @Override
    public ValueHolder<Integer> getInt(String key, int defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.INT));
    }

    @Override
    public ValueHolder<Long> getLong(String key, long defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.LONG));
    }

    @Override
    public <T extends Enum<T>> ValueHolder<T> getEnum(String key, T defaultValue, Action1 toString, Action1 valueOf) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.ENUM, toString, valueOf));
    }

    @Override
    public ValueHolder<Boolean> getBoolean(String key, boolean defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.BOOLEAN));
    }

    @Override
    public ValueHolder<String> getString(String key, String defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.STRING));
    }

    @Override
    public ValueHolder<Float> getFloat(String key, float defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.FLOAT));
    }

    @Override
    public ValueHolder<Set<String>> getStringSet(String key, Set<String> defaultValue) {
        return holder(key, defaultValue, new PreferenceSerializer(PreferenceSerializer.STRING_SET));
    }

    /** Removes every stored value. */
    @Override
    public void clear() {
        // apply() changes the in-memory values at once and writes to disk in the background.
        getPreferences().edit().clear().apply();
    }

    @Override
    public synchronized void destroy() {
        for (ValueHolder<?> holder : holders) {
            holder.destroy();
        }
        holders.clear();
        byKey.clear();
        // Because the lists are already empty, a listener call waiting on the lock finds no
        // holders; the next getter registers the listener again.
        getPreferences().unregisterOnSharedPreferenceChangeListener(changes);
    }
}
