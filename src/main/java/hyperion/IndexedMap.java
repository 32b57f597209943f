package hyperion;

import java.util.Set;

/** An IndexedMapBase whose key set is the write-through MapKeySet view. */
public class IndexedMap extends IndexedMapBase {
    @Override
    public Set keySet() {
        return new MapKeySet(this);
    }
}
