package hyperion;

/**
 * A task run as a suspend call: execute takes the caller's continuation (as an Object, a plain
 * call from Kotlin) and returns its result or COROUTINE_SUSPENDED.
 */
public interface SuspendTask {
    Object execute(Object continuation);
}
