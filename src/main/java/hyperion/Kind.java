package hyperion;

/**
 * What notification dots still need, by ordinal (LauncherTask case 11): nothing, the system's
 * dots switch, the granted mark, or notification access for the launcher's listener.
 */
public enum Kind {
    READY,
    SYSTEM_DOTS_OFF,
    GRANT_PENDING,
    NO_LISTENER_ACCESS
}
