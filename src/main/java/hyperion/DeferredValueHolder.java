package hyperion;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A composition local's default value, made by its factory on first read (Compose runtime's LazyValueHolder). */
public final class DeferredValueHolder implements ValueComputer {
    private final Lazy<Object> current;

    public DeferredValueHolder(Task factory) {
        this.current = LazyKt.lazy(factory);
    }

    @Override
    public Object compute(PersistentHashMap map) {
        return current.getValue();
    }
}
