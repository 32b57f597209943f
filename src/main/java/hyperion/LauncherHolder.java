package hyperion;

/** Holds the home activity for a task that acts on it. */
public final class LauncherHolder {
    public final BaseLauncher host;

    public LauncherHolder(BaseLauncher host) {
        this.host = host;
    }
}
