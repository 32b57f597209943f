/*
 * Holds a shared, lazily built listener holder and exposes its copy-on-write listener list. The
 * holder is created on first access.
 */
package hyperion;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

public abstract class ListenerRegistry {
    public static final Lazy listenersLazy = LazyFactory.create(3, ListenerHolderFactory.INSTANCE);

    public static final CopyOnWriteArrayList getListeners() {
        return ((ListenerHolder) listenersLazy.getValue()).listeners;
    }
}
