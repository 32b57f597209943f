/*
 * Closeable executor that runs a BinaryFunction with a flag and a context.
 */
package hyperion;

public interface ScopedExecutor extends AutoCloseable {
    Object execute(boolean flag, BinaryFunction binaryFunction, ExecutionContext context);
}
