package hyperion;

import androidx.work.impl.WorkDatabase;

/** WorkManager's processor of work: the database its start-work transaction (WorkCollectTask) reads. */
public final class WorkProcessor {
    public final WorkDatabase workDatabase;

    public WorkProcessor(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
