package hyperion;

/** An observer of state that an ObserverSet keeps; the kinds that implement it add their calls. */
public interface StateObserver {
}
