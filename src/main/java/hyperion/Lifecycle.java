package hyperion;

/** The type of the granted permission status (SharedInstance.INSTANCE). */
public interface Lifecycle extends PermissionState {
}
