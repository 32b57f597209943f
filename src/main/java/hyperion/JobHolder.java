package hyperion;

import kotlinx.coroutines.Job;

/** Holds a coroutine job; DispatchTask3 kind 21 cancels it. */
public final class JobHolder {
    public final Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}
