package hyperion;

/** A denied permission status; shouldShowRationale tells whether to explain the request first. */
public final class PermissionResult implements PermissionState {
    public final boolean shouldShowRationale;

    public PermissionResult(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    /** Whether to explain a request first: never once granted, else as the denied status says. */
    public static boolean shouldShowRationale(PermissionState state) {
        return state instanceof PermissionResult && ((PermissionResult) state).shouldShowRationale;
    }
}
