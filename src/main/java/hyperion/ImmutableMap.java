package hyperion;

import java.util.Map;

/** A read-only map (kotlinx.collections.immutable's ImmutableMap). */
public interface ImmutableMap extends Map {
}
