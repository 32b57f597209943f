package hyperion;

/**
 * Work the measurement app receiver (QsbBroadcastReceiver) hands to the service's worker: kind 7
 * fetches the available triggers of the service (target), kind 6 uploads the available batches of
 * the service behind the receiver (target).
 */
public final class MeasurementTask implements Runnable {
    public final int kind;
    public final Object target;

    public MeasurementTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((ServiceHost) target).onTriggersAvailable();
        } else {
            ((ServiceHost) ((QsbBroadcastReceiver) target).target).onBatchesAvailable();
        }
    }
}
