package hyperion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A reference to an owner by its id; resolve(id) gives the owner registered under that id. */
public class OwnerRef {
    private static final Map<Integer, Object> OWNERS = new ConcurrentHashMap<>();

    public final int id;

    public OwnerRef(int id, Object owner) {
        this.id = id;
        if (owner != null) {
            OWNERS.put(id, owner);
        }
    }

    public Object resolve(int id) {
        return OWNERS.get(id);
    }
}
