package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** A job the caller starts and waits for (LauncherIntroCoroutine type 20). */
public final class SyncJob {
    public final Job job;

    public SyncJob(Job job) {
        this.job = job;
    }

    /** Starts the job if it is not running yet and suspends until it completes. */
    public static Object start(SyncJob syncJob, Continuation continuation) {
        syncJob.job.start();
        return syncJob.job.join(continuation);
    }
}
