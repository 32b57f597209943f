package hyperion;

/**
 * Abstract and without members, so it can only be used as a type or extended.
 */
public abstract class Placeholder {
}
