/*
 * Controller holding at most one ScheduledJob built from target, callback and itself. start
 * replaces the job when enabled; onEvent forwards back events to the job's callback; stop cancels
 * and deactivates; refresh drops an inactive job, creates one if none exists and resets its
 * callback. started records whether start or a later stop or refresh ran last.
 */
package hyperion;

public final class ScheduledController extends BaseController {
    public ScheduledJob job;
    public BinaryFunction callback;
    public boolean started;
    /**
     * target and callback must be set before start or refresh, since both are passed into each new
     * job.
     */
    public kotlinx.coroutines.CoroutineScope target;

    public ScheduledController(boolean z) {
        super(z);
    }

    @Override
    public final void start() {
        ScheduledJob scheduledJob = this.job;
        if (scheduledJob != null) {
            // The old job is cancelled first; when disabled it is left in the field, cancelled,
            // and no new job is made.
            scheduledJob.cancel();
        }
        if (isEnabled()) {
            // start creates its job with true, whereas refresh uses false.
            this.job = new ScheduledJob(this.target, true, this.callback, this);
        }
        this.started = true;
    }

    @Override
    public final void onEvent(androidx.activity.BackEventCompat event) {
        ScheduledJob scheduledJob = this.job;
        if (scheduledJob != null) {
            ((JobCallback) scheduledJob.callback).handle(event);
        }
    }

    @Override
    public final void stop() {
        ScheduledJob scheduledJob = this.job;
        if (scheduledJob != null) {
            scheduledJob.cancel();
        }
        ScheduledJob scheduledJob2 = this.job;
        if (scheduledJob2 != null) {
            scheduledJob2.active = false;
        }
        this.started = false;
    }

    @Override
    public final void refresh() {
        ScheduledJob scheduledJob = this.job;
        // Only an inactive job is cancelled and dropped; an active one is kept and reused.
        if (!(scheduledJob == null || scheduledJob.active)) {
            scheduledJob.cancel();
            this.job = null;
        }
        if (this.job == null) {
            this.job = new ScheduledJob(this.target, false, this.callback, this);
        }
        ScheduledJob scheduledJob2 = this.job;
        if (scheduledJob2 != null) {
            ((JobCallback) scheduledJob2.callback).reset(null);
        }
        ScheduledJob scheduledJob3 = this.job;
        if (scheduledJob3 != null) {
            // Because refresh leaves the job inactive, the next refresh always replaces it.
            scheduledJob3.active = false;
        }
        this.started = false;
    }
}
