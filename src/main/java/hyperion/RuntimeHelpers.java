package hyperion;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Small runtime helpers: the current thread's id and a new supervisor job (kotlinx's SupervisorJob()). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static CompletableJob newSupervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
