package hyperion;

/**
 * What the model's bind tasks run against: the home activity, which binds the loaded items into
 * its views (the tasks cast it to BaseLauncher for the bind calls).
 */
public interface LauncherCallbacks extends ActionEvent {
}
