package hyperion;

import java.util.concurrent.Executor;

/** The key of an executor of one kind in a ComponentRegistry. */
public final class ExecutorKey extends ComponentKey {
    public ExecutorKey(ExecutorKinds kind) {
        super(kind, Executor.class);
    }
}
