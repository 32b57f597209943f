package hyperion;

import kotlin.Unit;

/** Kind 1: a store connection's close action, which frees the store's file for another store. */
public final class ProducerFactory implements Task {
    public final StoreRegistry registry;
    public final int kind;

    public ProducerFactory(StoreRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        synchronized (StoreRegistry.lock) {
            StoreRegistry.activeFiles.remove(registry.prefsFile.getValue().toString());
        }
        return Unit.INSTANCE;
    }
}
