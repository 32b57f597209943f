package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

/** The observers registered with a state source; one is unregistered when its job ends. */
public final class ObserverSet {
    public final Set<StateObserver> observers = new LinkedHashSet<>();

    public void unregister(StateObserver observer) {
        observers.remove(observer);
    }
}
