package hyperion;

/** The suspend function a SuspendingContinuation3 frame keeps across its suspension; callers read no members of it. */
public interface SuspendFunctionRef {
}
