package hyperion;

/**
 * Binds the app sessions' lifecycle client to its service; LauncherInitializer hands it to the
 * init coroutine, which binds only when a sessions subscriber exists (none does in this app).
 */
public final class SessionServiceBinder {
}
