package hyperion;

/**
 * Has no members. Subclasses share only the type.
 */
public abstract class MarkerBase {
}
