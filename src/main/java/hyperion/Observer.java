package hyperion;

import androidx.room.InvalidationTracker;

/**
 * An observer of database tables (Room's InvalidationTracker.Observer, which does the work): told
 * through onInvalidated which of its tables changed.
 */
public abstract class Observer extends InvalidationTracker.Observer {
    public Observer(String[] tables) {
        super(tables);
    }
}
