package hyperion;

/**
 * The sessions settings handed to LauncherInitializer (the app sessions' start-up); it only keeps
 * them.
 */
public final class CoroutineScopeHolder {
}
