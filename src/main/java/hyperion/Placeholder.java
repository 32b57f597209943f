package hyperion;

/**
 * Abstract and without members, so it can only be used as a type or extended.
 * Has no members, so it carries no state or behaviour.
 */
public abstract class Placeholder {
}
