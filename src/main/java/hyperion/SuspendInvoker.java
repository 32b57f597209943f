package hyperion;

/**
 * DataStore's InitializerApi as its initializer uses it: runs a transform (a suspend function of
 * the store's data, compiled form) on the data; completes through the continuation.
 */
public interface SuspendInvoker {
    Object invoke(Object transform, Object continuation);
}
