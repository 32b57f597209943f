/*
 * Continuation that carries the suspended state of the owner's doWork. On resume it stores the
 * result and sets the top bit of state. It then re-enters doWork with itself and passes back
 * whatever doWork returns.
 */
package hyperion;

import projekt.launcher.appprediction.LaunchedAppsLogger$UpdatePredictionWorker;

public final class ResumeWorker extends ContinuationBase
{
    public Object result;
    public final LaunchedAppsLogger$UpdatePredictionWorker owner;
    public UsageStore worker;
    public long elapsed;
    public int state;

    public ResumeWorker(final LaunchedAppsLogger$UpdatePredictionWorker owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
