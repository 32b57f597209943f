package hyperion;

/** A state read for its current value (LauncherTask case 9). */
public interface StateSlot {
    Object getValue();
}
