package hyperion;

/** The status of a runtime permission: granted (SharedInstance) or denied (PermissionResult). */
public interface PermissionState {
}
