package hyperion;

import android.app.job.JobScheduler;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/** From API 34, WorkManager keeps its jobs in their own namespace of the job scheduler. */
public final class JobSchedulerApi34 {
    private JobSchedulerApi34() {
    }

    public static JobScheduler wrap(JobScheduler scheduler) {
        return scheduler.forNamespace(JobSchedulerExtKt.WORKMANAGER_NAMESPACE);
    }
}
