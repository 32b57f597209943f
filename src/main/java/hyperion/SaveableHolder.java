package hyperion;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Saveable state of one owner: the values restored for it, the registry it saves into, and the
 * values in use (second), each added while its effect is in the composition.
 */
public final class SaveableHolder {
    public final StateKeyOwner first;
    public final Map restored;
    public final StateRegistry registry;
    public final Set<Object> second = new LinkedHashSet<>();

    public SaveableHolder(StateKeyOwner first, Map restored, StateRegistry registry) {
        this.first = first;
        this.restored = restored;
        this.registry = registry;
    }
}
