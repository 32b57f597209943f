package hyperion;

/** A value handed through without being looked into (LauncherTaskDispatcher cases 14 and 15). */
public interface OpaqueValue {
}
