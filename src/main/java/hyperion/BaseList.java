package hyperion;

import java.util.List;

/** A read-only list (kotlinx.collections.immutable's ImmutableList): itemCount is its size. */
public interface BaseList extends List<Object> {
    int itemCount();
}
