package hyperion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * The subscriptions of one view to app-wide values: each registered callback gets the value's
 * current state and every change until unregisterAll() drops them all.
 */
public final class EventBus {
    private final ArrayList<LiveData> sources = new ArrayList<>();
    private final ArrayList<Observer> observers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void register(LiveData source, ResultCallback callback) {
        Observer observer = callback::onResult;
        source.observeForever(observer);
        sources.add(source);
        observers.add(observer);
    }

    @SuppressWarnings("unchecked")
    public void unregisterAll() {
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).removeObserver(observers.get(i));
        }
        sources.clear();
        observers.clear();
    }
}
