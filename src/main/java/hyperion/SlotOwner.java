package hyperion;

/** Something registered with a state while it is in the composition. */
public interface SlotOwner {
}
