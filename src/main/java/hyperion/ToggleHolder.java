package hyperion;

/** Holds the filter screen's state (a FilterToggleState, all flags off at first) for its toggles. */
public final class ToggleHolder {
    public final StateStore store = new StateStore(new FilterToggleState(false, false, false));
}
