package hyperion;

/** A reader over a composition's slot table (Compose runtime's SlotReader), as LauncherTask case 3 swaps it. */
public interface Slot {
}
