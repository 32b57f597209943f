package hyperion;

/**
 * A suspend step without arguments in its compiled form (a migration's clean-up): execute takes
 * the continuation to complete and returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendStep {
    Object execute(Object continuation);
}
