package hyperion;

/** The state a new keyed entry starts in. */
public enum InitialState {
    DEFAULT
}
