package hyperion;

/**
 * A future that can report its failure without waiting (Guava's InternalFutureFailureAccess):
 * getFailure is the failure when the future failed and that is known at once, else null.
 */
public abstract class ObjectFieldRef {
    public Throwable getFailure() {
        return null;
    }
}
