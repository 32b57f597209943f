package hyperion;

/**
 * The home activity as seen by the tasks that hold it (weakly or as a bind target) and cast it
 * back to BaseLauncher; every LauncherCallbacks is one.
 */
public interface ActionEvent {
}
