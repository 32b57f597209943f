package hyperion;

/**
 * A modifier-local key (Compose's ModifierLocal): a node provides a value under it in a
 * ShadowElevationMath map, and readers find it by this key, compared by identity.
 */
public class LocalKey {
}
