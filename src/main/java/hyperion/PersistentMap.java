package hyperion;

/** An immutable map whose updates return new maps (kotlinx.collections.immutable's PersistentMap). */
public interface PersistentMap extends ImmutableMap {
}
