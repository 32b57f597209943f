package hyperion;

/** Listens to a state while it is in the composition. */
public interface SlotListener {
}
