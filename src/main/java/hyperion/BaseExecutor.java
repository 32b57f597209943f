/*
 * Declares an abstract Executor base with no members of its own.
 */
package hyperion;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {}
