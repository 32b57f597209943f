package hyperion;

/** Base type of scrim defaults; adds no members of its own. */
public abstract class BaseScrim {
}
